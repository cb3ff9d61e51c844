/*
 * Manages the list of résumé attachment images. initData builds the adapter and the photo helper.
 * showPhotoDialog lets the user take or pick a picture. The picture that comes back through
 * setActivityResult is compressed with Luban, added to the list and uploaded, and the returned url
 * is stored on that list item. resumefj joins the urls of the uploaded items into one
 * comma-separated string and submits it with the login token, and setOldData can preload items
 * from a JSON array. initData has to run before any other method, because it creates the adapter
 * and the PhotoUtils instance the rest use.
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

import com.alibaba.fastjson.JSON;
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
import com.garmenix.genie.mvp.contract.ResumeEnclosureContract;
import com.garmenix.genie.mvp.model.entity.ImageInfo;
import com.garmenix.genie.mvp.ui.adapter.ResumeEnclosureAdapter;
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
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

/**
 * Dagger sets the four injected fields after construction. All four are set to null in onDestroy,
 * so none of them may be used after that.
 */
@ActivityScope
public class ResumeEnclosurePresenter extends BasePresenter<ResumeEnclosureContract.Model, ResumeEnclosureContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Created in initData and shared by the click handler, compression, upload, submission and
     * preload paths. Items with a type above zero are the ones that can be deleted, and resumefj
     * submits every item with a non-zero type.
     */
    private ResumeEnclosureAdapter resumeEnclosureAdapter;

    /**
     * Holds the current bottom menu, so showPhotoDialog can dismiss an open one before building a
     * new one and the menu handlers can close it.
     */
    private BottomMenuDialog dialog;
    private PhotoUtils photoUtils;//用于处理拍照后的图片
    /**
     * Set on the first camera permission request. It tells a state where the permission was never
     * asked apart from a permanent denial, because the rationale check returns false in both.
     */
    private boolean cameraPermissionRequested;

    /**
     * Request code passed to requestPermissions for the camera. It is public so the permission
     * result can be matched against it.
     */
    public static final int REQUEST_CODE_ASK_PERMISSIONS = 101;

    @Inject
    public ResumeEnclosurePresenter(ResumeEnclosureContract.Model model, ResumeEnclosureContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Must be called before the other methods, since it creates the adapter and the PhotoUtils
     * instance they use and hands the adapter to the view.
     */
    public void initData() {
        this.resumeEnclosureAdapter = new ResumeEnclosureAdapter(mApplication);
        this.resumeEnclosureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ImageInfo imageInfo = resumeEnclosureAdapter.getItem(position);
                // Only items with a positive type can be deleted, and only after the user
                // confirms. Tapping any other item does nothing.
                if (imageInfo.type > 0) {
                    new android.app.AlertDialog.Builder(mAppManager.getCurrentActivity())
                            .setMessage("是否删除点击的图片？")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Removes the item at the position captured when it was
                                    // tapped.
                                    resumeEnclosureAdapter.remove(position);
                                }
                            })
                            .setNegativeButton("取消", null)
                            .create()
                            .show();
                }
            }
        });
        mRootView.setEnclosureAdapter(this.resumeEnclosureAdapter);

        // Each returned photo with a non-empty path is sent to compression, and a cancel does
        // nothing.
        photoUtils = new PhotoUtils(new PhotoUtils.OnPhotoResultListener() {
            @Override
            public void onPhotoResult(Uri uri) {
                if (uri != null && !TextUtils.isEmpty(uri.getPath())) {
                    compressWithRx(uri.getPath());
                }
            }

            @Override
            public void onPhotoCancel() {

            }
        });
        // Cropping is enabled on the helper before any picture is requested.
        photoUtils.needCrop(true);
        photoUtils.cropSize(0, 0, 0, 0);
    }

    /**
     * Compresses the photo at the given path, adds the compressed file to the list as a type 1
     * item with an empty url, and starts its upload. The inner subscribeOn(io) runs the Luban work
     * on an io thread. The outer subscribeOn(mainThread) makes the subscription, and so
     * showLoading, happen on the main thread. Results and hideLoading arrive on the main thread,
     * and takeUntil stops delivery once the view is destroyed.
     */
    private void compressWithRx(String photos) {
        Observable.just(photos)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .map(new Function<String, File>() {
                    @Override
                    public File apply(@NonNull String s) throws Exception {
                        // Luban returns a list of compressed files, and only the first is used
                        // because a single path was loaded.
                        return Luban.with(mApplication).load(s).get().get(0);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .takeUntil(RxUtils.destroyOf(mRootView))
                .subscribe(new ErrorHandleSubscriber<File>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull File files) {
                        // The item is added before uploadImage runs, because uploadImage takes the
                        // last adapter item as the one to update.
                        resumeEnclosureAdapter.addData(new ImageInfo(1, files.getPath(), ""));
                        uploadImage(files.getPath());
                    }
                });
    }

    /**
     * Uploads the file as a multipart part and writes the returned value into the url of the item
     * that was last in the list when the call was made. A failure goes to the error handler and
     * leaves that item's url empty, so resumefj leaves the item out.
     */
    private void uploadImage(String filePath) {
        File file = new File(filePath);
        // Called right after addData, so the last item is the image this upload belongs to.
        final ImageInfo uploadedItem = resumeEnclosureAdapter.getItem(resumeEnclosureAdapter.getItemCount() - 1);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part uses the form field name "name" together with the file's own name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("name", file.getName(), requestFile);
        mRootView.setMdTitle("正在上传图片...");

        Observable.just(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .map(new Function<MultipartBody.Part, Object>() {
                    @Override
                    public Object apply(@NonNull MultipartBody.Part part) throws Exception {
                        // blockingSingle waits for the upload's single result on the io thread
                        // chosen by the inner subscribeOn, turning the model call into a plain
                        // value for map.
                        return mModel.uploadImage(part).blockingSingle();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .takeUntil(RxUtils.destroyOf(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object s) {
                        // An empty response leaves the url unset. Otherwise the response's string
                        // form becomes the item's url.
                        if (!TextUtils.isEmpty(s.toString())) {
                            if (uploadedItem != null) {
                                // the uploaded url belongs to the image captured when the upload started
                                uploadedItem.url = s.toString();
                            }
                        }
                    }
                });
    }

    /**
     * Shows a bottom menu whose confirm action opens the camera and whose middle action opens the
     * picture picker. Any menu already open is dismissed first, so only one is on screen.
     */
    public void showPhotoDialog() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        dialog = new BottomMenuDialog(mAppManager.getCurrentActivity());
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                // Below Android M the runtime check is skipped and the camera opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int checkPermission = mApplication.checkSelfPermission(Manifest.permission.CAMERA);

                    if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                        // On the first ask, or if the system would show a rationale, the
                        // permission is requested directly. After a permanent denial a prompt
                        // opens the app settings once the user confirms.
                        if (mAppManager.getCurrentActivity().shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) || !cameraPermissionRequested) {
                            cameraPermissionRequested = true;
                            mAppManager.getCurrentActivity().requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_ASK_PERMISSIONS);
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
                        return;
                    }
                }
                // Reached only when the camera permission is granted or the device is below M.
                photoUtils.takePicture(mAppManager.getCurrentActivity());
            }
        });
        dialog.setMiddleListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                photoUtils.selectPicture(mAppManager.getCurrentActivity());
            }
        });
        dialog.show();
    }

    /**
     * Forwards every activity result to PhotoUtils, which passes a finished photo to the listener
     * set up in initData. The host activity needs to call this from its own result callback.
     */
    public void setActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        photoUtils.onActivityResult(activity, requestCode, resultCode, data, false);
    }

    /**
     * Submits the attachment list. An empty list only shows a toast. Otherwise the urls of items
     * with a non-zero type and a non-empty url are joined with commas; for example, urls a and b
     * give "a,b" once the trailing comma is removed. If no item qualifies, an empty string is
     * sent. Success closes the screen, and a failure message is shown as a toast.
     */
    public void resumefj() {
        if (resumeEnclosureAdapter.getItemCount() == 0) {
            ArmsUtils.makeText(mApplication, "请选择附件上传");
            return;
        }

        StringBuilder imageUrl = new StringBuilder();

        for (ImageInfo item : resumeEnclosureAdapter.getData()) {
            if (item.type != 0 && !TextUtils.isEmpty(item.url)) {
                imageUrl.append(item.url).append(",");
            }
        }
        if (imageUrl.length() > 0)
            imageUrl.deleteCharAt(imageUrl.length() - 1);

        mModel.resumefj(KmCodeUtils.getLoginEntity().getToken(), imageUrl.toString())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExtendSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object s) {
                        mRootView.killMyself();
                    }

                    @Override
                    public void onError(String message) {
                        ArmsUtils.makeText(mApplication, message);
                    }
                });
    }

    /**
     * Replaces the list with items parsed from a JSON array of ImageInfo. A null or empty string
     * leaves the current items in place. Needs initData to have run first.
     */
    public void setOldData(String urlsJson) {
        if (!TextUtils.isEmpty(urlsJson)) {
            List<ImageInfo> imageInfos = JSON.parseArray(urlsJson, ImageInfo.class);
            resumeEnclosureAdapter.setNewData(imageInfos);
        }
    }

    /**
     * Clears the injected references after the base cleanup, so none of them may be used once this
     * has run.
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
