/*
 * Declares a View that receives a friend record and a spinner adapter of group names and reports
 * the selected spinner item, plus a Model whose moveFriendGroup returns an Observable of
 * CommonEntity.
 */
package com.garmenix.genie.mvp.contract;

import android.widget.ArrayAdapter;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.model.entity.AddFriendRecord;
import com.garmenix.genie.mvp.model.entity.CommonEntity;
import com.garmenix.genie.mvp.model.entity.MoveFriendGroup;

import io.reactivex.Observable;

public interface AddFriendSetGroupContract {
    interface View extends IView {
        //传递参数 封装的实体类
        void loadInfo(AddFriendRecord.FriendRecord record);
        // Spinner适配器
        void setSpinnerAdapter(ArrayAdapter<String> groupNames);

        // 获得下拉框选中值
        String getSpinnerSelectItem();
    }
    interface Model extends IModel {
        /**
         * Takes the whole MoveFriendGroup entity rather than separate fields.
         */
        Observable<CommonEntity> moveFriendGroup(MoveFriendGroup moveFriendGroup);
    }
}
