/*
 * Watches the view's search field once setLocation has been called. Non-empty text runs a friend
 * search and a group search. Clearing the text sets both adapters to null and hands those nulls to
 * the view.
 */
package com.garmenix.genie.mvp.presenter;

import android.app.Application;
import android.text.Editable;
import android.text.TextWatcher;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garmenix.genie.mvp.contract.LocalSearchContract;
import com.garmenix.genie.mvp.ui.adapter.LocationFriendListAdapter;
import com.garmenix.genie.mvp.ui.adapter.LocationGroupListAdapter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LocalSearchPresenter extends BasePresenter<LocalSearchContract.Model, LocalSearchContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Both adapters are set to null whenever the text becomes empty.
     */
    LocationFriendListAdapter locationFriendListAdapter;
    LocationGroupListAdapter locationGroupListAdapter;

    public void setLocation(){
        // Adds a new watcher on each call, so calling setLocation twice runs the search twice per
        // edit.
        mRootView.getSearchEdit().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change that leaves at least one character searches with the full current
                // text.
                if(s.length()>0){
                    search(s.toString());
                }else{
                    locationFriendListAdapter = null;
                    locationGroupListAdapter = null;
                    mRootView.setFriendAdapter(locationFriendListAdapter);
                    mRootView.setGroupAdapter(locationGroupListAdapter);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Friends are queried first, then groups, with the same text.
     */
    private void search(String text){
        //查询 好友
        searchFriend(text);
        //查询 群组
        searchGroup(text);
    }

    private void searchFriend(String text){
    }

    private void searchGroup(String text){
    }

    @Inject
    public LocalSearchPresenter(LocalSearchContract.Model model, LocalSearchContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected references are dropped after the base teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
