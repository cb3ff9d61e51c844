/*
 * Drives a feedback screen where the user attaches pictures, each compressed and uploaded at once,
 * and then submits text with the uploaded URLs. initViewData must run first because it creates
 * photoUtils and dataAdapter, which every other method uses. The adapter holds ImageInfo items:
 * type 0 is the trailing add tile, and type 1 is a picture whose url is filled when its upload
 * returns. Each photo takes this path: showPhotoDialog, then camera or gallery, then
 * setActivityResult, onPhotoResult, compressWithRx, an insert before the tile, and uploadImage.
 * inputsuggest joins the URLs with commas and submits them.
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
import com.garmenix.genie.mvp.contract.SettingFeedbackContract;
import com.garmenix.genie.mvp.model.entity.ImageInfo;
import com.garmenix.genie.mvp.ui.adapter.ImageAdapter;
import com.garmenix.genie.mvp.ui.dialog.BottomMenuDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

import top.zibin.luban.Luban;

@ActivityScope
public class SettingFeedbackPresenter extends BasePresenter<SettingFeedbackContract.Model, SettingFeedbackContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Created in initViewData. Null until that method runs, so setActivityResult and
     * showPhotoDialog depend on it having been called.
     */
    private PhotoUtils photoUtils;
    /**
     * The bottom menu currently shown. Each showPhotoDialog call replaces it.
     */
    private BottomMenuDialog dialog;
    private ImageAdapter dataAdapter;
    /**
     * False until the first camera request. A false rationale flag combined with a true value here
     * means the user chose not to be asked again.
     */
    private boolean cameraPermissionRequested;

    @Inject
    public SettingFeedbackPresenter(SettingFeedbackContract.Model model, SettingFeedbackContract.View rootView) {
        super(model, rootView);
    }

    public void initViewData() {
        photoUtils = new PhotoUtils(new PhotoUtils.OnPhotoResultListener() {
            @Override
            public void onPhotoResult(Uri uri) {
                // Only a Uri with a non-empty path is compressed. A cancelled pick does nothing.
                if (uri != null && !TextUtils.isEmpty(uri.getPath())) {
                    Timber.e("onPhotoResult 文件地址：" + uri.getPath());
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
                ImageInfo imageInfo = dataAdapter.getItem(position);
                // Tapping the type 0 add tile opens the picker. Tapping any other item asks before
                // removing it.
                if (imageInfo.type == 0) {
                    showPhotoDialog();
                } else {
                    //删除
                    new AlertDialog.Builder(mAppManager.getCurrentActivity())
                            .setMessage("是否删除点击的图片？")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dataAdapter.remove(position);
                                    // If the removed picture had been added at the limit, the tile
                                    // is gone and the last item is a picture, so the tile is added
                                    // again. For example, five pictures with no tile minus one
                                    // leaves four pictures, and the tile is appended.
                                    if (dataAdapter.getItem(dataAdapter.getItemCount() - 1).type != 0) {
                                        dataAdapter.addData(new ImageInfo(0));
                                    }
                                }
                            })
                            .setNegativeButton("取消", null)
                            .create().show();
                }
            }
        });

        mRootView.setDataAdapter(dataAdapter);
        // The list starts with only the add tile, so the first picture is inserted at index 0.
        dataAdapter.addData(new ImageInfo(0));
    }

    public void compressWithRx(String photos) {
        Observable.just(photos)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .map(new Function<String, File>() {
                    @Override
                    public File apply(@NonNull String s) throws Exception {
                        // Luban's get() compresses synchronously here on the io thread. Only the
                        // first file of the returned list is used.
                        List<File> filelist = Luban.with(mApplication)
                                .load(s)
                                .get();
                        return filelist.get(0);
                    }
                })

                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .takeUntil(RxUtils.destroyOf(mRootView))
                .subscribe(new ErrorHandleSubscriber<File>(mErrorHandler) {

                    @Override
                    public void onNext(@NonNull File files) {
                        Timber.e("compressWithRx 文件地址：" + files.getPath());
                        // Inserting at getItemCount() - 1 places the picture just before the tile.
                        // For example, [tile] becomes [picture, tile].
                        dataAdapter.addData(dataAdapter.getItemCount() - 1, new ImageInfo(1, files.getPath(), ""));
                        //上传这一张
                        uploadImage(files.getPath());
                    }
                });
    }

    /**
     * The file is sent as a multipart form part named "name", carrying the file's own name. The
     * view's progress title is set to an upload message before loading starts.
     */
    public void uploadImage(String filePath) {
        String imagePath = filePath;
        File file = new File(imagePath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("name", file.getName(), requestFile);
        mRootView.setMdTitle("正在上传图片...");
        Observable.just(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .map(new Function<MultipartBody.Part, Object>() {
                    @Override
                    public Object apply(@NonNull MultipartBody.Part part) throws Exception {
                        // blockingSingle runs the model's request inside map on the io thread. Its
                        // single value becomes the item that onNext receives.
                        return mModel.uploadImage(part).blockingSingle();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .takeUntil(RxUtils.destroyOf(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {

                    @Override
                    public void onNext(Object s) {
                        // A non-empty reply is stored as the url of the item at count - 2, the
                        // picture just before the tile. With count 6, meaning five pictures plus
                        // the tile, index 4 gets the url and the tile at index 5 is removed. That
                        // caps the list at five pictures. Counts of 1 or less, or above 6, leave
                        // the list unchanged.
                        if (!TextUtils.isEmpty(s.toString())) {
                            int datacount = dataAdapter.getItemCount();
                            if (datacount <= 1 || datacount > 6) return;
                            dataAdapter.getItem(datacount - 2).url = s.toString();
                            if (datacount == 6) {
                                dataAdapter.remove(5);
                            }
                        }
                    }
                });
    }

    public void showPhotoDialog() {
        // Any open menu is dismissed before a new one is created, so only one menu is shown at a
        // time.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = new BottomMenuDialog(mAppManager.getCurrentActivity());
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
                // From API 23 the camera permission is checked at runtime. Without it the camera
                // is not opened: camera and storage permissions are requested directly, or after a
                // permanent denial a dialog leads to the app settings.
                if (Build.VERSION.SDK_INT >= 23) {
                    int checkPermission = mApplication.checkSelfPermission(Manifest.permission.CAMERA);

                    if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                        boolean shouldShowRequestPermissionRationale = mAppManager.getCurrentActivity().shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
                        // On the first attempt the rationale flag is false, but
                        // cameraPermissionRequested is still false, so the request is made. Later,
                        // a false rationale means the user blocked further prompts, so the
                        // settings dialog is shown instead.
                        if (shouldShowRequestPermissionRationale || !cameraPermissionRequested) {
                            cameraPermissionRequested = true;
                            mAppManager.getCurrentActivity().requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_ASK_PERMISSIONS);
                        } else {
                            new AlertDialog.Builder(mAppManager.getCurrentActivity())
                                    .setMessage("您需要在设置里打开相机权限。")
                                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                        @RequiresApi(api = Build.VERSION_CODES.M)
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            //设置里允许
                                            JumpUtils.jumpAppSettings(mAppManager.getCurrentActivity());
                                        }
                                    })
                                    .setNegativeButton("取消", null)
                                    .create().show();
                        }
                        // The camera does not open on this tap. After granting the permission, the
                        // user has to choose the camera again.
                        return;
                    }
                }
                photoUtils.takePicture(mAppManager.getCurrentActivity());
            }
        });
        dialog.setMiddleListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
                // The gallery option opens the picker with no runtime permission check here.
                photoUtils.selectPicture(mAppManager.getCurrentActivity());
            }
        });
        dialog.show();
    }

    /**
     * The request code passed to requestPermissions above. The activity receives the permission
     * result under this code.
     */
    public static final int REQUEST_CODE_ASK_PERMISSIONS = 101;

    public void setActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Activity results reach photoUtils through this call. That is how picked or captured
        // photos enter the compress-and-upload chain.
        photoUtils.onActivityResult(activity, requestCode, resultCode, data, false);

    }

    public void inputsuggest(String info) {
        mRootView.setMdTitle("正在提交认证...");
        StringBuilder dataList = new StringBuilder();
        if (dataAdapter.getItemCount() > 0) {
            for (ImageInfo imageInfo :
                    dataAdapter.getData()) {
                // The add tile and pictures without a url are skipped. For example, uploaded URLs
                // a and b give "a,b", and no uploads give "".
                if (imageInfo.type != 0 && !TextUtils.isEmpty(imageInfo.url)) {
                    dataList.append(imageInfo.url);
                    dataList.append(",");
                }
            }
            if (dataList.length() > 0) {
                // Removes the trailing comma left by the loop.
                dataList.deleteCharAt(dataList.length() - 1);
            }
        }

        mModel.inputsuggest(KmCodeUtils.getLoginEntity().getToken(), info, dataList.toString())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExtendSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object s) {
                        // The toast is shown before the view closes, and a failed submit leaves
                        // the screen open for a retry.
                        ArmsUtils.makeText(mApplication, "提交成功");
                        mRootView.killMyself();
                    }

                    @Override
                    public void onError(String message) {
                        ArmsUtils.makeText(mApplication, message);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are cleared after the base teardown. Adapter, dialog and
        // photoUtils are left as they are.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
