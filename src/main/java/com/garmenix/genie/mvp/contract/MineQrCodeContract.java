/*
 * Shows a user's QR code with no Model calls. The View takes the UserInfoModel and a QR Bitmap,
 * and getImageBitmap hands the displayed image back out.
 */
package com.garmenix.genie.mvp.contract;

import android.graphics.Bitmap;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;

public interface MineQrCodeContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {

    void setOldInfo(UserInfoModel entity);

    void setQrCodeImage(Bitmap localCode);

    Bitmap getImageBitmap();
  }

  //封装了主要完成的业务逻辑,也可以根据情况定义一些处理逻辑的方法
  interface Model extends IModel {
  }
}
