/*
 * Describes a search screen whose View holds separate adapters for matching friends and matching
 * groups. It hands out its EditText so the search input can be read from outside, while the Model
 * declares no operations.
 */
package com.garmenix.genie.mvp.contract;

import android.widget.EditText;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.ui.adapter.LocationFriendListAdapter;
import com.garmenix.genie.mvp.ui.adapter.LocationGroupListAdapter;

public interface LocalSearchContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void setFriendAdapter(LocationFriendListAdapter mFriendAdapter);
    void setGroupAdapter(LocationGroupListAdapter mGroupAdapter);
    EditText getSearchEdit();
  }

  //封装了主要完成的业务逻辑,也可以根据情况定义一些处理逻辑的方法
  interface Model extends IModel {

  }
}
