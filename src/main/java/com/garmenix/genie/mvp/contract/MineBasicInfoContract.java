/*
 * Handles editing of a user's profile. The View shows a title, an address and a head image, and it
 * opens a bottom menu dialog, a single-choice picker and an address picker. It returns the edited
 * fields as one UserInfoModel through getInput. The Model uploads an image as a multipart part and
 * saves the profile through edituser.
 */
package com.garmenix.genie.mvp.contract;

import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.picker.SinglePicker;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;
import com.garmenix.genie.mvp.ui.dialog.BottomMenuDialog;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public interface MineBasicInfoContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void setMdTitle(String text);

    void setAddress(String address);

    void setHeadImg(String src);

    void showDialog(BottomMenuDialog dialog);

    void showSinglePicker(SinglePicker picker);

    /**
     * Receives a ready-built AddressPicker, so the View only displays it and does not configure
     * it.
     */
    void showAddressPick(AddressPicker picker);

    /**
     * Collects the form into a single UserInfoModel, whereas edituser takes each field as a
     * separate positional argument, with sex as an int and every other field as a String.
     */
    UserInfoModel getInput();
  }

  //封装了主要完成的业务逻辑,也可以根据情况定义一些处理逻辑的方法
  interface Model extends IModel {
    /**
     * 编辑个人资料
     */
    Observable<AbsObject<Object>> edituser(String user_id,
                                           String nick_name,
                                           String real_name,
                                           String birth_day,
                                           String mobile,
                                           int sex,
                                           String province,
                                           String city,
                                           String area,
                                           String street,
                                           String address,
                                           String id_card,
                                           String e_mail,
                                           String work_unit,
                                           String position,
                                           String education,
                                           String marry,
                                           String slogan,
                                           String briefly,
                                           String inc_name,
                                           String inc_mobile);

    /**
     * Returns a plain Observable of Object rather than an AbsObject, so this contract does not fix
     * the shape of the upload result.
     */
    Observable<Object> uploadImage(MultipartBody.Part imgFile);

  }
}
