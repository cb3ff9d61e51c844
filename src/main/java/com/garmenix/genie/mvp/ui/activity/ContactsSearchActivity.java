/*
 * Drives a contact search screen: the search box in the custom action bar feeds the presenter, and
 * the presenter answers through the contract by setting either a history adapter or a result
 * adapter on the same list. History is loaded on start and again whenever the box is emptied. A
 * search runs when the search button is pressed, or at once if the launching intent carries a
 * "contactstr" extra. The history label is shown or hidden separately through showText.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.di.component.DaggerContactsSearchComponent;
import com.garmenix.genie.mvp.contract.ContactsSearchContract;
import com.garmenix.genie.mvp.presenter.ContactsSearchPresenter;
import com.garmenix.genie.mvp.ui.adapter.ContactsSearchAdapter;
import com.garmenix.genie.mvp.ui.adapter.SearchHistoryAdapter;

/**
 * <p>描述：搜索</p>
 */
public class ContactsSearchActivity extends ActionBarActivity<ContactsSearchPresenter> implements ContactsSearchContract.View {


    @BindView(R.id.search_history_text)
    TextView searchHistoryText;
    @BindView(R.id.actionbar_edit)
    EditText actionbarEdit;
    @BindView(R.id.actionbar_search)
    TextView actionbarSearch;
    /**
     * Single list reused for both search history and search results; whichever adapter was set
     * last is the one shown.
     */
    @BindView(R.id.search_recyclerview)
    RecyclerView searchRecyclerview;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component with this activity as the
        // contract view, then injects it; this is how mPresenter gets its value.
        DaggerContactsSearchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int getActionBarLayoutId() {
        return R.layout.layout_titlebar_search;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_contacts_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        actionbarEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an emptied box reloads history, and typing never searches by itself. Text
                // cleared programmatically through setSearchText also lands here.
                if (s.length() == 0) {
                    mPresenter.loadHistory();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // History is shown first, so the list has content even when no search text was passed in.
        mPresenter.loadHistory();
        final String textStr = getIntent().getStringExtra("contactstr");
        if (!TextUtils.isEmpty(textStr)) {
            // setText runs the watcher above with a non-empty length, so history is not reloaded.
            // The same trimmed text is then searched, e.g. "  Ann " is shown and searched as
            // "Ann".
            actionbarEdit.setText(textStr.trim());
            mPresenter.searchFriendInfo(textStr.trim());
        }
    }



    @OnClick({R.id.actionbar_back, R.id.actionbar_search})
    public void onViewClicked(View view) {
        if (!isCanClick(view)){
            return;
        }
        switch (view.getId()) {
            case R.id.actionbar_back:
                killMyself();
                break;
            case R.id.actionbar_search:
                // The trimmed text goes to the presenter even when it is empty, since no empty
                // check is made here.
                mPresenter.searchFriendInfo(actionbarEdit.getText().toString().trim());
                break;
        }
    }

    @Override
    public void setSearchHistoryAdapter(SearchHistoryAdapter searchHistoryAdapter) {
        // A new LinearLayoutManager is set on every adapter swap, the same as in
        // setSearchResultAdapter.
        searchRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        searchRecyclerview.setAdapter(searchHistoryAdapter);
    }

    @Override
    public void setSearchResultAdapter(ContactsSearchAdapter contactsSearchAdapter) {
        searchRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        searchRecyclerview.setAdapter(contactsSearchAdapter);
    }

    @Override
    public void showText(boolean isShow) {
        // GONE rather than INVISIBLE, so the hidden history label frees its space in the layout.
        if (isShow) {
            searchHistoryText.setVisibility(View.VISIBLE);
        } else {
            searchHistoryText.setVisibility(View.GONE);
        }

    }

    @Override
    public void setSearchText(String textStr) {
        actionbarEdit.setText(textStr);
    }
}
