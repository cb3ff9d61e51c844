/*
 * Supports searching contacts and adding one as a friend: the Model looks up a user by a condition
 * string and adds a friend by user id, while the View receives adapters for results and history,
 * the search text, a title and a visibility flag.
 */
package com.garmenix.genie.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.CommonEntity;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;
import com.garmenix.genie.mvp.ui.adapter.ContactsSearchAdapter;
import com.garmenix.genie.mvp.ui.adapter.SearchHistoryAdapter;

import io.reactivex.Observable;

public interface ContactsSearchContract {
    interface View extends IView {
        void setSearchResultAdapter(ContactsSearchAdapter mAdapter);

        void showText(boolean b);

        void setSearchText(String stringExtra);

        void setMdTitle(String title);

        void setSearchHistoryAdapter(SearchHistoryAdapter mAdapter);
    }

    interface Model extends IModel {
        /**
         * Returns a single UserInfoModel wrapped in AbsObject, not a list, for one condition
         * string.
         */
        Observable<AbsObject<UserInfoModel>> searchContacts(String condition);
        Observable<CommonEntity> addFriend(String userId);
    }
}
