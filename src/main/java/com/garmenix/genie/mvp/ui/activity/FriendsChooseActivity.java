/*
 * Screen for choosing friends. Almost all of its logic is delegated to the presenter, which reads
 * the launching Intent, receives every search-text change and pushes two adapters back through
 * setAdapter and setFriendAdapter. The right-hand action-bar text doubles as a button that calls
 * saveChoose, and the presenter can rename it with setRightText. The presenter can also read and
 * write the title through getInputTitle and setInputTitle.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.di.component.DaggerFriendsChooseComponent;
import com.garmenix.genie.mvp.contract.FriendsChooseContract;
import com.garmenix.genie.mvp.presenter.FriendsChoosePresenter;
import com.garmenix.genie.mvp.ui.adapter.ChooseFriendListAdapter;
import com.garmenix.genie.mvp.ui.adapter.ChooseFriendResultAdapter;

public class FriendsChooseActivity extends BaseTitleBarActivity<FriendsChoosePresenter> implements FriendsChooseContract.View {
    @BindView(R.id.friend_choose_search)
    EditText friendChooseSearch;
    @BindView(R.id.friend_choose_recyclerview)
    RecyclerView friendChooseRecyclerview;
    @BindView(R.id.friend_recyclerview)
    RecyclerView friendRecyclerview;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFriendsChooseComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_friends_choose;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Default label for the right action text; setRightText may replace it later.
        actionbarText.setText("完成");

        // When the extra is missing it defaults to false, so the right text stays visible and
        // saving is possible.
        boolean isAdd = getIntent().getBooleanExtra("isAdd", false);
        if (isAdd) {
            actionbarText.setVisibility(View.GONE);
        } else {
            actionbarText.setVisibility(View.VISIBLE);
        }


        // The presenter receives the whole Intent and reads whatever extras it needs.
        mPresenter.loadInfo(getIntent());
        friendChooseSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Fires on every edit, including deletions, and passes the full current text
                // rather than just the change.
                mPresenter.searchEdit(charSequence.toString());

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }



    @OnClick({R.id.actionbar_text})
    public void onViewClicked(View view) {
        if (!isCanClick(view))
            return;
        switch (view.getId()) {
            case R.id.actionbar_text:
                // The only way to save the choice; it is hidden when isAdd is true.
                mPresenter.saveChoose();
                break;
        }
    }

    @Override
    public void setRightText(String rightText) {
        actionbarText.setText(rightText);
    }

    @Override
    public void setAdapter(ChooseFriendResultAdapter adapter) {
        // The chosen-friends strip scrolls horizontally and is not reversed.
        friendChooseRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        friendChooseRecyclerview.setAdapter(adapter);
    }

    @Override
    public void setFriendAdapter(ChooseFriendListAdapter adapter) {
        // The full friend list uses the default vertical layout.
        friendRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        friendRecyclerview.setAdapter(adapter);
    }

    @Override
    public void setInputTitle(String inputTitle) {
        actionbarTitle.setText(inputTitle);
    }

    @Override
    public String getInputTitle() {
        // Lets the presenter read the title back, including any text it set earlier through
        // setInputTitle.
        return   actionbarTitle.getText().toString();
    }
}
