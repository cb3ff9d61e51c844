/*
 * Drives a form for adding or correcting a map entry: location, area, address, description,
 * contact details, an ID string and up to five proof photos. initData must run first, because it
 * creates the PhotoUtils and ImageAdapter that every later method uses. A photo comes from the
 * bottom menu through PhotoUtils and the Activity's result, which the Activity forwards to
 * setActivityResult. It then goes through compressWithRx, which adds it to the list, and then
 * through uploadImage, which stores the server's answer as that image's url. updateUserInfo checks
 * the fields in order and joins the stored urls with commas before sending everything through
 * modifyindex.
 */
package com.garmenix.genie.mvp.presenter;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.app.utils.ExtendSubscriber;
import com.garmenix.genie.app.utils.JumpUtils;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.app.utils.PhotoUtils;
import com.garmenix.genie.app.utils.RxUtils;
import com.garmenix.genie.mvp.contract.MapAddorcorrectContract;
import com.garmenix.genie.mvp.model.entity.ImageInfo;
import com.garmenix.genie.mvp.ui.adapter.ImageAdapter;
import com.garmenix.genie.mvp.ui.dialog.BottomMenuDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

@ActivityScope
public class MapAddorcorrectPresenter extends BasePresenter<MapAddorcorrectContract.Model, MapAddorcorrectContract.View> {

    /**
     * 相机权限请求
     */
    public static final int REQUEST_CODE_ASK_PERMISSIONS = 101;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    private PhotoUtils photoUtils;
    /**
     * Set on the first camera request and never cleared. It tells a first request apart from a
     * permanent denial, since in both cases shouldShowRequestPermissionRationale returns false.
     */
    private boolean cameraPermissionRequested;
    /**
     * Only the most recent bottom menu is kept, so showPhotoDialog can dismiss it before building
     * the next one.
     */
    private BottomMenuDialog dialog;
    /**
     * Holds ImageInfo entries. Type 0 is the "add" slot kept at the end, and type 1 is a
     * compressed image whose url is filled in after upload.
     */
    private ImageAdapter dataAdapter;

    public void initData() {
        photoUtils = new PhotoUtils(new PhotoUtils.OnPhotoResultListener() {
            @Override
            public void onPhotoResult(Uri uri) {
                // A cancelled or empty result adds nothing and starts no upload.
                if (uri != null && !TextUtils.isEmpty(uri.getPath())) {
                    compressWithRx(uri.getPath());
                }
            }

            @Override
            public void onPhotoCancel() {

            }
        });
        photoUtils.needCrop(true);
        photoUtils.cropSize(0, 0, 0, 0);
        dataAdapter = new ImageAdapter(mApplication);
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ImageInfo userInfo = dataAdapter.getItem(position);
                // Tapping the add slot opens the source menu, and tapping an image offers to
                // delete it.
                if (userInfo.type == 0) {
                    showPhotoDialog();
                } else {
                    new AlertDialog.Builder(mAppManager.getCurrentActivity())
                            .setMessage("是否删除点击的图片？")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dataAdapter.remove(position);
                                    // After a deletion the add slot comes back when the last item
                                    // is an image, which happens when five images had pushed it
                                    // out. Example: five images and no slot; deleting one leaves
                                    // four images with an image last, so a slot is appended and
                                    // the count becomes 5.
                                    ImageInfo userInfo = dataAdapter.getItem(dataAdapter.getItemCount() - 1);
                                    if (userInfo.type != 0) {
                                        dataAdapter.addData(new ImageInfo(0));
                                    }
                                }
                            })
                            .setNegativeButton("取消", null)
                            .create()
                            .show();
                }
            }
        });
        // The adapter is handed to the view first, and then the single add slot is added, so the
        // list starts with a count of 1.
        mRootView.setDataAdapter(dataAdapter);

        dataAdapter.addData(new ImageInfo(0));
    }

    /**
     * 显示照相对话框
     */
    public void showPhotoDialog() {
        // Closing any menu still showing keeps at most one menu on screen before the field is
        // replaced.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        // The confirm button opens the camera and the middle button opens the picture picker. Both
        // dismiss the menu first, and both results come back through setActivityResult.
        dialog = new BottomMenuDialog(mAppManager.getCurrentActivity());
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Runtime permissions exist only from API 23. Below that, the camera opens
                // directly.
                if (Build.VERSION.SDK_INT >= 23) {
                    int checkPermission = mApplication.checkSelfPermission(Manifest.permission.CAMERA);
                    if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                        // The first ask, or one with a rationale due, requests the permission
                        // straight away. After a permanent denial the user sees a note about
                        // enabling it in settings, and that dialog opens the app settings.
                        if (mAppManager.getCurrentActivity().shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA) || !cameraPermissionRequested) {
                            cameraPermissionRequested = true;
                            mAppManager.getCurrentActivity().requestPermissions(new String[]{android.Manifest.permission.CAMERA},
                                    REQUEST_CODE_ASK_PERMISSIONS);
                        } else {
                            new android.app.AlertDialog.Builder(mAppManager.getCurrentActivity())
                                    .setMessage("您需要在设置里打开相机权限。")
                                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                        @RequiresApi(api = Build.VERSION_CODES.M)
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            JumpUtils.jumpAppSettings(mAppManager.getCurrentActivity());
                                        }
                                    })
                                    .setNegativeButton("取消", null)
                                    .create()
                                    .show();
                        }
                        // Without the permission this tap never opens the camera. The camera opens
                        // only when permission was already granted at the moment of the tap.
                        return;
                    }
                }
                photoUtils.takePicture(mAppManager.getCurrentActivity());
            }
        });
        dialog.setMiddleListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                photoUtils.selectPicture(mAppManager.getCurrentActivity());
            }
        });
        dialog.show();
    }

    /**
     * 压缩单张图片 Rx 方式
     */
    private void compressWithRx(String photos) {
        // The title is set before showLoading runs, so the progress view shows the compression
        // message.
        mRootView.setMdTitle("正在加载图片...");
        // The earlier subscribeOn(io) keeps just and the Luban compression off the main thread.
        // The later one makes the subscription, and so showLoading in doOnSubscribe, happen on the
        // main thread. observeOn then brings the result back to the UI thread for the adapter.
        Observable.just(photos)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();//显示加载进度
                    }
                })
                .map(new Function<String, File>() {
                    @Override
                    public File apply(@NonNull String s) throws Exception {
                        // Luban returns a list for the single loaded path, so get(0) is the
                        // compressed file. A compression exception goes to ErrorHandleSubscriber,
                        // and no image is added.
                        return Luban.with(mApplication)
                                .load(s)
                                .get()
                                .get(0);
                    }

                })
                .subscribeOn(AndroidSchedulers.mainThread())//指定subscribe()发生在UI线程
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();//隐藏加载进度
                    }
                })
                .takeUntil(RxUtils.destroyOf(mRootView))
                .subscribe(new ErrorHandleSubscriber<File>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull File files) {

                        // The image goes in just before the last item, the add slot. When the
                        // count reaches 6 (five images plus the slot), index 5, the slot, is
                        // removed, which caps the list at five images. Example: slot only, count
                        // 1, so the image is inserted at 0 and the count becomes 2.
                        dataAdapter.addData(dataAdapter.getItemCount() - 1, new ImageInfo(1, files.getPath(), ""));
                        if (dataAdapter.getItemCount() == 6) {
                            dataAdapter.remove(5);
                        }

                        // The compressed file is sent as one multipart form field named "name",
                        // keeping its file name.
                        File file = new File(files.getPath());

                        // 创建 RequestBody，用于封装构建RequestBody
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        // 创建 MultipartBody.Part  file=[binary]
                        MultipartBody.Part body =
                                MultipartBody.Part.createFormData("name", file.getName(), requestFile);

                        // The upload starts only after the image is in the list, so uploadImage's
                        // onNext finds it as the last image.
                        uploadImage(body);

                    }
                });
    }

    /**
     * The Activity must forward its onActivityResult here. PhotoUtils then calls onPhotoResult or
     * onPhotoCancel on the listener set in initData.
     */
    public void setActivityResult(Activity activity, int requestCode,
                                  int resultCode, Intent data) {
        photoUtils.onActivityResult(activity, requestCode, resultCode, data, true);
    }

    /**
     * 上传图片
     */
    private void uploadImage(MultipartBody.Part photos) {
        mRootView.setMdTitle("正在上传图片...");
        Observable.just(photos)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();//显示加载进度
                    }
                })
                .map(new Function<MultipartBody.Part, Object>() {
                    @Override
                    public Object apply(@NonNull MultipartBody.Part photosPart) throws Exception {
                        // blockingSingle waits for the model's request on the io thread inside
                        // map, so a request failure reaches ErrorHandleSubscriber like any other
                        // error.
                        return mModel.uploadImage(photosPart).blockingSingle();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())//指定subscribe()发生在UI线程
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();//隐藏加载进度
                    }
                })
                .takeUntil(RxUtils.destroyOf(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object s) {
                        // The response is written to whichever image is last when it arrives. An
                        // empty response leaves that image without a url, and updateUserInfo then
                        // leaves it out.
                        if (!TextUtils.isEmpty(s.toString())) {
                            // The last image is the one just before the "add" item, or the last
                            // item once the add slot was dropped. Example: one image plus "add"
                            // gives count 2, so index 0 receives the url.
                            int datacount = dataAdapter.getItemCount();
                            int index = dataAdapter.getItem(datacount - 1).type == 0 ? datacount - 2 : datacount - 1;
                            if (index >= 0) {
                                (dataAdapter.getItem(index)).url = s.toString();
                            }
                        }

                    }
                });
    }

    /**
     * Each check shows a toast and returns at the first empty field, in this order: location,
     * area, address, ID string, description, photos, contact name, phone. Only then is the request
     * sent.
     */
    public void updateUserInfo(String lan, String lon,String szarea, String detailadd, String companyintraduce,
                               String linkman, String inputmobile, String GUID) {
        mRootView.setMdTitle("正在提交信息...");

        if (TextUtils.isEmpty(lan) || TextUtils.isEmpty(lon)) {
            ArmsUtils.makeText(mApplication, "请选择或输入您的位置");
            return;
        }

        if (TextUtils.isEmpty(szarea)) {
            ArmsUtils.makeText(mApplication, "请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(detailadd)) {
            ArmsUtils.makeText(mApplication, "请输入详细地址");
            return;
        }
        if (TextUtils.isEmpty(GUID)) {
            ArmsUtils.makeText(mApplication, "请录入企业或商业信息");
            return;
        }
        if (TextUtils.isEmpty(companyintraduce)) {
            ArmsUtils.makeText(mApplication, "请输入说明");
            return;
        }

        // Joins the urls of uploaded images, skipping the add slot and images without a url, and
        // drops the trailing comma. Example: urls a and b become "a,b". No uploaded image gives an
        // empty string, which is rejected below.
        StringBuilder dataList = new StringBuilder();
        if (dataAdapter.getItemCount() > 0) {
            for (ImageInfo item : dataAdapter.getData()) {
                if (item.type == 0 || TextUtils.isEmpty(item.url))
                    continue;

                dataList.append(item.url);
                dataList.append(",");
            }
            if (dataList.length() > 0) {
                dataList.deleteCharAt(dataList.length() - 1);
            }
        }

        if (TextUtils.isEmpty(dataList.toString())) {
            ArmsUtils.makeText(mApplication, "请提供证明材料");
            return;
        }
        if (TextUtils.isEmpty(linkman)) {
            ArmsUtils.makeText(mApplication, "请输入联系人");
            return;
        }
        if (TextUtils.isEmpty(inputmobile)) {
            ArmsUtils.makeText(mApplication, "请输入联系人电话");
            return;
        }

        // The request carries the login token from KmCodeUtils. On success the screen closes, and
        // on failure the server message is shown and the form stays open.
        mModel.modifyindex(KmCodeUtils.getLoginEntity().getToken(), lan, lon, szarea, detailadd, companyintraduce, dataList.toString(), linkman, inputmobile, GUID)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExtendSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object s) {
                        ArmsUtils.makeText(mApplication, "信息保存成功");
                        mRootView.killMyself();
                    }

                    @Override
                    public void onError(String message) {
                        ArmsUtils.makeText(mApplication, message);
                    }
                });
    }

    @Inject
    public MapAddorcorrectPresenter(MapAddorcorrectContract.Model model, MapAddorcorrectContract.View rootView) {
        super(model, rootView);
    }

    /**
     * After the base cleanup, the injected references are dropped so the presenter no longer holds
     * the Application or the helpers once the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
