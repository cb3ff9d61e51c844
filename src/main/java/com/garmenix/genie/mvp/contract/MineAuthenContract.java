/*
 * Covers identity verification. The View shows a title, an int auth state, an image by int type
 * and a bottom menu dialog. The Model fetches stored verification data by user id, uploads one
 * image file as a multipart part, and submits a name, an ID card number and two image strings.
 */
package com.garmenix.genie.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.MineAuthenInfo;
import com.garmenix.genie.mvp.ui.dialog.BottomMenuDialog;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

/**
 * ================================================
 * 一个Contract类对应着一个Activity中的布局View的逻辑
 * ================================================
 */
public interface MineAuthenContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void setMdTitle(String text);

    void setAuthState(int auth_state);

    void setAuthenImg(int type, String src);

    void showDialog(BottomMenuDialog dialog);

  }

  //封装了主要完成的业务逻辑,也可以根据情况定义一些处理逻辑的方法
  interface Model extends IModel {
    Observable<Object> uploadImage(MultipartBody.Part imgFile);

    Observable<AbsObject<MineAuthenInfo>> getsfz(String userId);

    Observable<AbsObject<Object>> inputsfz(String name, String idCard, String imgfront, String imgobverse);
  }
}
