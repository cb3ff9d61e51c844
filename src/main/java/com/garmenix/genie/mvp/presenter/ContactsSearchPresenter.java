/*
 * Drives the contact search screen: it lists saved search terms, looks up one account, shows the
 * match in a result list, and sends a friend request from that list. Search history is a
 * Gson-encoded string list in SharedUtils, read fresh on each access and rewritten after each
 * non-empty search. A successful lookup replaces dataList and builds a new result adapter over it.
 * addFriend later indexes that same list by adapter position, so the list and the adapter must
 * stay in step.
 */
package com.garmenix.genie.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.ExtendSubscriber;
import com.garmenix.genie.app.utils.JumpUtils;
import com.garmenix.genie.app.utils.RxUtils;
import com.garmenix.genie.app.utils.SharedUtils;
import com.garmenix.genie.mvp.contract.ContactsSearchContract;
import com.garmenix.genie.mvp.model.entity.CommonEntity;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;
import com.garmenix.genie.mvp.ui.adapter.ContactsSearchAdapter;
import com.garmenix.genie.mvp.ui.adapter.SearchHistoryAdapter;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.annotations.NonNull;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 查找人脉：按手机号或精灵号搜索、搜索历史、加好友
 */
@ActivityScope
public class ContactsSearchPresenter extends BasePresenter<ContactsSearchContract.Model, ContactsSearchContract.View> {
    /** 搜索历史存在 SharedUtils 里（JSON 数组，最近的在前，最多 10 条） */
    private static final String HISTORY_KEY = "ContactsSearchHistory";
    /**
     * Cap on stored history; saveHistory trims entries from the end once the list grows past this
     * count.
     */
    private static final int HISTORY_SIZE = 10;

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Holds the current search result, at most one user; onSuccess replaces the list object
     * instead of clearing it, and showResult hands the new object to a new adapter.
     */
    List<UserInfoModel> dataList = new ArrayList<>();
    /**
     * Rebuilt on every result so addFriend can redraw rows after flagging one as added.
     */
    ContactsSearchAdapter contactsSearchAdapter;

    @Inject
    public ContactsSearchPresenter(ContactsSearchContract.Model model, ContactsSearchContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Tells the view through showText whether any history exists, then binds the saved terms to a
     * new adapter whose rows refill the search box and search again.
     */
    public void loadHistory() {
        final List<String> history = readHistory();
        mRootView.showText(!history.isEmpty());
        SearchHistoryAdapter historyAdapter = new SearchHistoryAdapter(history);
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the list captured above, which is the same list the adapter shows, so
                // the click position maps to the right term.
                String account = history.get(position);
                mRootView.setSearchText(account);
                searchFriendInfo(account);
            }
        });
        mRootView.setSearchHistoryAdapter(historyAdapter);
    }

    /**
     * An empty account only produces a toast, so nothing is stored or requested.
     */
    public void searchFriendInfo(String account) {
        if (TextUtils.isEmpty(account)) {
            ArmsUtils.makeText(mApplication, "请输入手机号或精灵号");
            return;
        }
        // History is saved before the request goes out, so the term is kept even when the search
        // fails.
        saveHistory(account);
        mRootView.setMdTitle("正在搜索...");
        mModel.searchContacts(account)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExtendSubscriber<UserInfoModel>(mErrorHandler) {
                    @Override
                    public void onSuccess(UserInfoModel user) {
                        // A fresh list each time; a null user gives an empty result list instead
                        // of leaving the previous match on screen.
                        dataList = new ArrayList<>();
                        if (user != null) {
                            dataList.add(user);
                        }
                        showResult();
                    }

                    @Override
                    public void onError(String message) {
                        ArmsUtils.makeText(mApplication, message);
                    }
                });
    }

    /**
     * Passes false to showText, then binds dataList to a new adapter whose child clicks either
     * open the user's profile or send a friend request.
     */
    private void showResult() {
        mRootView.showText(false);
        contactsSearchAdapter = new ContactsSearchAdapter(R.layout.adapter_contacts_not_friend, dataList, mAppManager.getCurrentActivity());
        contactsSearchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A click on the avatar opens the profile of the user at that position.
                if (view.getId() == R.id.contacts_head) {
                    JumpUtils.jumpUserInfo(dataList.get(position).getUserid(), mAppManager.getCurrentActivity());
                } else if ("+好友".equals(((TextView) view).getText())) {
                    addFriend(position);
                }
            }
        });
        mRootView.setSearchResultAdapter(contactsSearchAdapter);
    }

    /**
     * position is an index into dataList and is reused in the callback to flag the same row.
     */
    private void addFriend(final int position) {
        mRootView.setMdTitle("正在添加好友...");
        mModel.addFriend(dataList.get(position).getUserid())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonEntity>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull CommonEntity response) {
                        // Only info code "1000" counts as success: the row is flagged as added,
                        // the list is redrawn, and an "update_friend_list" event is posted.
                        if ("1000".equals(response.getInfocode())) {
                            dataList.get(position).isAddFriend = true;
                            contactsSearchAdapter.notifyDataSetChanged();
                            EventBus.getDefault().post("", "update_friend_list");
                        }
                        // The server's message is shown whether or not the code matched.
                        ArmsUtils.makeText(mApplication, response.getMessage());
                    }
                });
    }

    /**
     * Always returns a mutable list: an empty stored string, or JSON that Gson parses to null,
     * gives a new empty list.
     */
    private List<String> readHistory() {
        String json = SharedUtils.getString(HISTORY_KEY, "");
        List<String> history = TextUtils.isEmpty(json) ? null : new Gson().<List<String>>fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        return history == null ? new ArrayList<String>() : history;
    }

    private void saveHistory(String account) {
        List<String> history = readHistory();
        // Removing an existing copy first keeps each term in the list at most once.
        history.remove(account);
        history.add(0, account);
        // Example: with ten saved terms and a new one, the new term goes to index 0 and the loop
        // drops the old tenth entry.
        while (history.size() > HISTORY_SIZE) {
            history.remove(history.size() - 1);
        }
        SharedUtils.put(HISTORY_KEY, new Gson().toJson(history));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references after the base teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
