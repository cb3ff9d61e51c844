/*
 * The Model uploads an image as a multipart part and creates a group from name, logo, notice,
 * members and two string arrays; the View shows a head image URL, a chosen-friends adapter, a
 * bottom menu dialog and a title.
 */
package com.garmenix.genie.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.model.entity.CommonEntity;
import com.garmenix.genie.mvp.ui.adapter.ChooseFriendResultAdapter;
import com.garmenix.genie.mvp.ui.dialog.BottomMenuDialog;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public interface CreateGroupChatContract {
    interface View extends IView {
        void setHeadImg(String url);
        void setAdapter(ChooseFriendResultAdapter adapter);
        void showDialog(BottomMenuDialog builder);

        void setMdTitle(String title);
    }

    interface Model extends IModel {
        /**
         * Members arrive as one string, while the chosen ids and usernames arrive as two separate
         * arrays.
         */
        Observable<CommonEntity> createGroup(String name, String logo, String notice, String members, String[] chooseIds, String[] chooseMemberUsernames);
        Observable<Object> uploadImage(MultipartBody.Part body);
    }
}
