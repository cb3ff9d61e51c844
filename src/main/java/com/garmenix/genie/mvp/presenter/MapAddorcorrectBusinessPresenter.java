/*
 * Runs a screen for adding or correcting a company's map entry. It keeps three image lists and a
 * logo, takes photos from the camera or the gallery, compresses and uploads them, checks the text
 * fields, submits everything through the model and fills the company-name and property
 * autocomplete lists. initData must run first, because it builds the PhotoUtils and the three
 * ImageAdapters that every later method uses. A picked photo goes from PhotoUtils to
 * compressWithRx, which shows a local preview, and then to uploadImage, which stores the returned
 * URL. The shared imageType field, set by showPhotoDialog, decides which list or the logo each
 * step changes, and updateInfo reads the uploaded URLs back out of the adapters and businessLogo.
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
import android.widget.AdapterView;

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
import com.garmenix.genie.app.utils.SharedUtils;
import com.garmenix.genie.mvp.contract.MapAddorcorrectBusinessContract;
import com.garmenix.genie.mvp.model.entity.ClusterItem;
import com.garmenix.genie.mvp.model.entity.ImageInfo;
import com.garmenix.genie.mvp.model.entity.MapCompanyInfo;
import com.garmenix.genie.mvp.ui.adapter.AutoEditTextAdapter;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

/**
 * Each image list keeps a trailing item of type 0 that acts as an add button. Real images are type
 * 1 when picked here and type 2 when loaded by setHistoryData, and uploadImage drops the add item
 * once a list reaches five images.
 */
@ActivityScope
public class MapAddorcorrectBusinessPresenter extends BasePresenter<MapAddorcorrectBusinessContract.Model, MapAddorcorrectBusinessContract.View> {
    /**
     * Given to every subscriber in this class, so stream errors go through the shared handler.
     * onDestroy sets it to null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Supplies the current Activity, which hosts the dialogs, the permission request and the photo
     * intents, since the Application context cannot show an AlertDialog.
     */
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    /**
     * Application context used for the permission check, Luban compression, toasts and the
     * adapters. onDestroy sets it to null.
     */
    @Inject
    Application mApplication;

    /**
     * The bottom menu built by the latest showPhotoDialog call. It is dismissed before a new one
     * is created so two menus are never left open together.
     */
    private BottomMenuDialog dialog;
    /**
     * Created in initData and null before that, so showPhotoDialog and setActivityResult depend on
     * initData having run.
     */
    private PhotoUtils photoUtils;
    /**
     * Stays false until the camera permission has been requested once, then stays true for the
     * presenter's lifetime.
     */
    private boolean cameraPermissionRequested;
    /**
     * Certificate images, chosen with imageType 3 and submitted as zsurl.
     */
    private ImageAdapter qualificationsAdapter;
    /**
     * Company images, chosen with imageType 1 and submitted as companyimg.
     */
    private ImageAdapter imgAdapter;
    /**
     * Further images, chosen with imageType 2 and submitted as zzurl.
     */
    private ImageAdapter dataAdapter;

    @Inject
    public MapAddorcorrectBusinessPresenter(MapAddorcorrectBusinessContract.Model model, MapAddorcorrectBusinessContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Builds the photo helper and the three lists. Each list is handed to the view and then seeded
     * with a single add item, so it starts out as just the add button.
     */
    public void initData() {
        photoUtils = new PhotoUtils(new PhotoUtils.OnPhotoResultListener() {
            @Override
            public void onPhotoResult(Uri uri) {
                // A cancelled or empty result has no file to compress, so it is ignored.
                if (uri != null && !TextUtils.isEmpty(uri.getPath())) {
                    compressWithRx(uri.getPath());
                }
            }

            @Override
            public void onPhotoCancel() {

            }
        });
        qualificationsAdapter = new ImageAdapter(mApplication);
        qualificationsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                ImageInfo imageInfo = qualificationsAdapter.getItem(position);
                // Tapping the add item opens the photo menu for this list, and tapping a real
                // image offers to delete it.
                if (imageInfo.type == 0) {
                    showPhotoDialog(3);
                } else {
                    new AlertDialog.Builder(mAppManager.getCurrentActivity())
                            .setMessage("是否删除点击的图片？")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // After the removal, the last item shows whether the add item
                                    // is still there. For example, with five images and no add
                                    // item, deleting one leaves four images with an image last, so
                                    // an add item is appended. With the add item still last,
                                    // nothing is added.
                                    qualificationsAdapter.remove(position);
                                    ImageInfo imageInfo = qualificationsAdapter.getItem(qualificationsAdapter.getItemCount() - 1);
                                    if (imageInfo.type != 0) {
                                        qualificationsAdapter.addData(new ImageInfo(0));
                                    }
                                }
                            })
                            .setNegativeButton("取消", null)
                            .create()
                            .show();
                }
            }
        });
        mRootView.setQualificationsAdapter(qualificationsAdapter);
        qualificationsAdapter.addData(new ImageInfo(0));

        imgAdapter = new ImageAdapter(mApplication);
        imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                ImageInfo imageInfo = imgAdapter.getItem(position);
                // imageType 1 routes the compressed file and the upload result into imgAdapter.
                if (imageInfo.type == 0) {
                    showPhotoDialog(1);
                } else {
                    new AlertDialog.Builder(mAppManager.getCurrentActivity())
                            .setMessage("是否删除点击的图片？")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    imgAdapter.remove(position);
                                    ImageInfo imageInfo = imgAdapter.getItem(imgAdapter.getItemCount() - 1);
                                    if (imageInfo.type != 0) {
                                        imgAdapter.addData(new ImageInfo(0));
                                    }
                                }
                            })
                            .setNegativeButton("取消", null)
                            .create()
                            .show();
                }
            }
        });
        mRootView.setImgAdapter(imgAdapter);
        imgAdapter.addData(new ImageInfo(0));

        dataAdapter = new ImageAdapter(mApplication);
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                ImageInfo imageInfo = dataAdapter.getItem(position);
                // imageType 2 routes the compressed file and the upload result into dataAdapter.
                if (imageInfo.type == 0) {
                    showPhotoDialog(2);
                } else {
                    new AlertDialog.Builder(mAppManager.getCurrentActivity())
                            .setMessage("是否删除点击的图片？")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dataAdapter.remove(position);
                                    ImageInfo imageInfo = dataAdapter.getItem(dataAdapter.getItemCount() - 1);
                                    if (imageInfo.type != 0) {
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
        mRootView.setDataAdapter(dataAdapter);
        dataAdapter.addData(new ImageInfo(0));
    }

    /**
     * The logo's remote URL. It is set by setHistoryData or by a finished logo upload, never by
     * the local preview, and updateInfo refuses to submit while it is empty.
     */
    private String businessLogo;

    /**
     * Refills the screen from saved values. Each image argument is a comma-separated URL list, and
     * an empty argument leaves that list's seed add item untouched.
     */
    public void setHistoryData(String logo, String qualifications, String gg, String zz) {
        businessLogo = logo;

        if (!TextUtils.isEmpty(qualifications)) {
            List<String> urls = new ArrayList<>();
            // For example, "a,b" yields two URLs and "a" yields one. Each becomes a type 2 item
            // whose local and remote URLs are both the saved URL.
            if (qualifications.contains(",")) {
                String[] strings = qualifications.split(",");
                urls.addAll(Arrays.asList(strings));
            } else {
                urls.add(qualifications);
            }
            List<ImageInfo> imageInfos = new ArrayList<>();
            for (String url : urls) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.type = 2;
                imageInfo.locaUrl = url;
                imageInfo.url = url;
                imageInfos.add(imageInfo);
            }
            // The add item is only restored while the list has fewer than five images. With "a,b"
            // the list becomes a, b and the add item.
            if (imageInfos.size() < 5) {
                imageInfos.add(new ImageInfo(0));
            }
            // setNewData replaces the whole list, including the seed add item from initData.
            qualificationsAdapter.setNewData(imageInfos);
        }

        if (!TextUtils.isEmpty(gg)) {
            List<String> urls = new ArrayList<>();
            if (gg.contains(",")) {
                String[] strings = gg.split(",");
                urls.addAll(Arrays.asList(strings));
            } else {
                urls.add(gg);
            }
            List<ImageInfo> imageInfos = new ArrayList<>();
            for (String url : urls) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.type = 2;
                imageInfo.locaUrl = url;
                imageInfo.url = url;
                imageInfos.add(imageInfo);
            }
            if (imageInfos.size() < 5) {
                imageInfos.add(new ImageInfo(0));
            }
            imgAdapter.setNewData(imageInfos);
        }

        if (!TextUtils.isEmpty(zz)) {
            List<String> urls = new ArrayList<>();
            if (zz.contains(",")) {
                String[] strings = zz.split(",");
                urls.addAll(Arrays.asList(strings));
            } else {
                urls.add(zz);
            }
            List<ImageInfo> imageInfos = new ArrayList<>();
            for (String url : urls) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.type = 2;
                imageInfo.locaUrl = url;
                imageInfo.url = url;
                imageInfos.add(imageInfo);
            }
            if (imageInfos.size() < 5) {
                imageInfos.add(new ImageInfo(0));
            }
            dataAdapter.setNewData(imageInfos);
        }
    }

    /**
     * Which target the next compressed and uploaded photo belongs to: 0 logo, 1 imgAdapter, 2
     * dataAdapter, 3 qualificationsAdapter. It is read only when compression and upload finish, so
     * it holds the value of the latest showPhotoDialog call.
     */
    private int imageType;

    /**
     * Records the target, sets up cropping and opens a two-button menu. The confirm button takes a
     * picture with the camera, and the middle button picks one from the gallery.
     */
    public void showPhotoDialog(int type) {
        imageType = type;

        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        // The logo is cropped square at 300 by 300. The other targets call the same crop methods
        // with zero values.
        if (type == 0) {
            photoUtils.needCrop(true);
            photoUtils.cropSize(1, 1, 300, 300);
        } else {
            photoUtils.needCrop(true);
            photoUtils.cropSize(0, 0, 0, 0);
        }

        // A fresh menu is built on each call, bound to whichever Activity is current at that
        // moment.
        dialog = new BottomMenuDialog(mAppManager.getCurrentActivity());
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                // Runtime permission checks exist only from API 23 on, so older devices go
                // straight to the camera.
                if (Build.VERSION.SDK_INT >= 23) {
                    int permission = mApplication.checkSelfPermission(Manifest.permission.CAMERA);
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        // shouldShowRequestPermissionRationale is false on the very first request
                        // and after "don't ask again". The first ask is requested directly, and
                        // only "don't ask again" goes through the alert to the app settings.
                        if (mAppManager.getCurrentActivity().shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) || !cameraPermissionRequested) {
                            cameraPermissionRequested = true;
                            mAppManager.getCurrentActivity().requestPermissions(new String[]{Manifest.permission.CAMERA}, 101);
                        } else {
                            new AlertDialog.Builder(mAppManager.getCurrentActivity()).setMessage("您需要在设置里打开相机权限。")
                                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                        @RequiresApi(api = Build.VERSION_CODES.M)
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            JumpUtils.jumpAppSettings(mAppManager.getCurrentActivity());
                                        }
                                    })
                                    .setNegativeButton("取消", null)
                                    .create().show();
                        }
                        // Every branch where permission is missing returns here, so the camera
                        // opens only on a later tap, once the permission has been granted.
                        return;
                    }
                }
                // Reached on API levels below 23 or when the camera permission is already granted.
                photoUtils.takePicture(mAppManager.getCurrentActivity());
            }
        });
        dialog.setMiddleListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                // The gallery path does no permission check before handing off to PhotoUtils.
                photoUtils.selectPicture(mAppManager.getCurrentActivity());
            }
        });
        dialog.show();
    }

    /**
     * Must be fed from the Activity's activity result, so that PhotoUtils, built in initData with
     * its result listener, can process the camera or gallery outcome.
     */
    public void setActivityResult(Activity context, int requestCode, int resultCode, Intent data) {
        photoUtils.onActivityResult(context, requestCode, resultCode, data, true);
    }

    /**
     * Compresses the picked file, then shows it at once as a local preview and starts its upload.
     * The loading title is set before the stream starts so the indicator shows the compression
     * text.
     */
    private void compressWithRx(String path) {
        mRootView.setMdTitle("正在加载图片...");
        Observable.just(path)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .map(new Function<String, File>() {
                    @Override
                    public File apply(@NonNull String tmpPath) throws Exception {
                        // Luban returns a list of compressed files for the loaded path, and only
                        // the first is used.
                        return Luban.with(mApplication).load(tmpPath).get().get(0);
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
                    public void onNext(@NonNull File file) {
                        switch (imageType) {
                            case 0:
                                // For the logo only the preview is set here. businessLogo changes
                                // only after the upload returns.
                                mRootView.setBusinessLogo(file.getPath());
                                break;
                            case 1:
                                // Inserting at count minus one places the new image just before
                                // the add item. For example, the list a plus add becomes a, new,
                                // add. The new item's remote URL stays empty until uploadImage
                                // fills it.
                                imgAdapter.addData(imgAdapter.getItemCount() - 1, new ImageInfo(1, file.getPath(), ""));
                                break;
                            case 2:
                                dataAdapter.addData(dataAdapter.getItemCount() - 1, new ImageInfo(1, file.getPath(), ""));
                                break;
                            case 3:
                                qualificationsAdapter.addData(qualificationsAdapter.getItemCount() - 1, new ImageInfo(1, file.getPath(), ""));
                                break;
                        }
                        // The upload starts only after the preview item exists, because
                        // uploadImage finds that item by its position.
                        uploadImage(file.getPath());
                    }
                });
    }

    /**
     * Sends one image file as a multipart part and writes the returned URL into the item that
     * compressWithRx has just inserted, or into businessLogo for the logo.
     */
    private void uploadImage(String path) {
        File file = new File(path);
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // The file is sent under the form field "name", with the file's own name as the filename.
        MultipartBody.Part photo = MultipartBody.Part.createFormData("name", file.getName(), photoRequestBody);

        mRootView.setMdTitle("正在上传图片...");

        Observable.just(photo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .map(new Function<MultipartBody.Part, Object>() {
                    @Override
                    public Object apply(@NonNull MultipartBody.Part part) throws Exception {
                        // blockingSingle waits for the model's upload call here on the io thread
                        // and turns its single emission into this map's result.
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
                    public void onNext(Object bean) {
                        // An empty response is ignored. The item then keeps an empty URL, and
                        // updateInfo leaves it out of the submission.
                        if (!TextUtils.isEmpty(bean.toString())) {
                            switch (imageType) {
                                case 0:
                                    businessLogo = bean.toString();
                                    break;
                                case 1:
                                    int imgcount = imgAdapter.getItemCount();
                                    // With the add item last, the new image sits at count minus
                                    // two. For example, four images plus the add item become six
                                    // items after the insert, so item four gets the URL. At six
                                    // items the list holds five images, so the add item at index 5
                                    // is removed.
                                    if (imgcount > 1 && imgcount <= 6) {
                                        ImageInfo imageInfo1 = imgAdapter.getItem(imgcount - 2);
                                        imageInfo1.url = bean.toString();

                                        if (imgcount == 6) {
                                            imgAdapter.remove(5);
                                        }
                                    }
                                    break;
                                case 2:
                                    int datacount = dataAdapter.getItemCount();
                                    if (datacount > 1 && datacount <= 6) {
                                        ImageInfo imageInfo2 = dataAdapter.getItem(datacount - 2);
                                        imageInfo2.url = bean.toString();

                                        if (datacount == 6) {
                                            dataAdapter.remove(5);
                                        }
                                    }
                                    break;
                                case 3:
                                    int qualificationscount = qualificationsAdapter.getItemCount();
                                    if (qualificationscount > 1 && qualificationscount <= 6) {
                                        ImageInfo imageInfo3 = qualificationsAdapter.getItem(qualificationscount - 2);
                                        imageInfo3.url = bean.toString();

                                        if (qualificationscount == 6) {
                                            qualificationsAdapter.remove(5);
                                        }
                                    }
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * Checks the required fields, joins the uploaded URLs of each image list, sends everything to
     * the model and, on success, caches the entered data and closes the screen.
     */
    public void updateInfo(String GUID, String companyname, String companylocation,
                           String companyfloor, String roomnum, String hangye, String jyfw,
                           String companydesc, String companypeople, String upcompany, String upguanlian,
                           String downcompany, String donwguanlian, String companyweb,
                           String companyPhone, String customphone, String companyemail,
                           String subname, String subaddr, String subphone, String subemail,
                           String miniapp, String gzh) {
        // The title is set before validation, so it is already in place when the submit request's
        // loading indicator appears.
        mRootView.setMdTitle("正在提交信息...");

        // The checks run in this order and stop at the first empty field with a single toast. The
        // logo check fails until a logo upload has finished or history has supplied one.
        if (TextUtils.isEmpty(companyname)) {
            ArmsUtils.makeText(mApplication, "请输入企业名称");
            return;
        }
        if (TextUtils.isEmpty(businessLogo)) {
            ArmsUtils.makeText(mApplication, "请上传企业标志");
            return;
        }
        if (TextUtils.isEmpty(companylocation)) {
            ArmsUtils.makeText(mApplication, "请输入企业所在物业名称");
            return;
        }
        if (TextUtils.isEmpty(companyfloor)) {
            ArmsUtils.makeText(mApplication, "请输入企业所在楼层");
            return;
        }
        if (TextUtils.isEmpty(roomnum)) {
            ArmsUtils.makeText(mApplication, "请输入前台所在房号");
            return;
        }
        if (TextUtils.isEmpty(hangye)) {
            ArmsUtils.makeText(mApplication, "请选择所属行业");
            return;
        }
        if (TextUtils.isEmpty(jyfw)) {
            ArmsUtils.makeText(mApplication, "请输入企业的经营范围");
            return;
        }
        if (TextUtils.isEmpty(companydesc)) {
            ArmsUtils.makeText(mApplication, "请输入企业简介");
            return;
        }
        if (TextUtils.isEmpty(companypeople)) {
            ArmsUtils.makeText(mApplication, "请输入公司规模");
            return;
        }

        // Collects the remote URLs of real images in list order. For example, URLs a and b give
        // "a,b," and the trailing comma is then removed to give "a,b". A list with no uploaded
        // image gives an empty string.
        StringBuilder qualifications = new StringBuilder();
        if (qualificationsAdapter.getItemCount() > 0) {
            for (ImageInfo imageInfo : qualificationsAdapter.getData()) {
                // Add items and images whose upload has not yet returned a URL are skipped.
                if (imageInfo.type != 0 && !TextUtils.isEmpty(imageInfo.url)) {
                    qualifications.append(imageInfo.url).append(",");
                }
            }
            if (qualifications.length() > 0) {
                qualifications.deleteCharAt(qualifications.length() - 1);
            }
        }

        StringBuilder gg = new StringBuilder();
        if (imgAdapter.getItemCount() > 0) {
            for (ImageInfo imageInfo : imgAdapter.getData()) {
                if (imageInfo.type != 0 && !TextUtils.isEmpty(imageInfo.url)) {
                    gg.append(imageInfo.url).append(",");
                }
            }
            if (gg.length() > 0) {
                gg.deleteCharAt(gg.length() - 1);
            }
        }

        StringBuilder zz = new StringBuilder();
        if (dataAdapter.getItemCount() > 0) {
            for (ImageInfo imageInfo : dataAdapter.getData()) {
                if (imageInfo.type != 0 && !TextUtils.isEmpty(imageInfo.url)) {
                    zz.append(imageInfo.url).append(",");
                }
            }
            if (zz.length() > 0) {
                zz.deleteCharAt(zz.length() - 1);
            }
        }

        // A copy of the submitted values, built only for the local cache written on success.
        final MapCompanyInfo companyInfo = new MapCompanyInfo();
        companyInfo.companyname = companyname;
        companyInfo.logourl = businessLogo;
        companyInfo.companylocation = companylocation;
        companyInfo.companyfloor = companyfloor;
        companyInfo.roomnum = roomnum;
        companyInfo.hangye = hangye;
        companyInfo.jyfw = jyfw;
        companyInfo.companydesc = companydesc;
        companyInfo.companypeople = companypeople;
        companyInfo.upcompany = upcompany;
        companyInfo.upguanlian = upguanlian;
        companyInfo.downcompany = downcompany;
        companyInfo.donwguanlian = donwguanlian;
        companyInfo.companyweb = companyweb;
        companyInfo.companyPhone = companyPhone;
        companyInfo.customphone = customphone;
        companyInfo.companyemail = companyemail;
        companyInfo.subname = subname;
        companyInfo.subaddr = subaddr;
        companyInfo.subphone = subphone;
        companyInfo.subemail = subemail;
        companyInfo.miniapp = miniapp;
        companyInfo.gzh = gzh;
        companyInfo.zsurl = qualifications.toString();
        companyInfo.companyimg = gg.toString();
        companyInfo.zzurl = zz.toString();

        // Every request carries the token of the logged-in user from KmCodeUtils.
        mModel.companyinput(KmCodeUtils.getLoginEntity().getToken(), GUID, companyname, businessLogo,
                companylocation, companyfloor, roomnum, hangye, jyfw, companydesc, companypeople,
                upcompany, upguanlian, downcompany, donwguanlian, companyweb, companyPhone, customphone,
                companyemail, subname, subaddr, subphone, subemail, miniapp, gzh,
                qualifications.toString(), gg.toString(), zz.toString())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExtendSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object data) {
                        ArmsUtils.makeText(mApplication, "信息保存成功");
                        // The cache is keyed by GUID plus "_Company" and holds the entry as JSON.
                        SharedUtils.put(GUID + "_Company", JSON.toJSONString(companyInfo));
                        mRootView.killMyself();
                    }

                    @Override
                    public void onError(String errorMessage) {
                        ArmsUtils.makeText(mApplication, errorMessage);
                    }
                });
    }

    private List<MapCompanyInfo> companynames;

    /**
     * Looks up companies matching the typed text and turns their names into autocomplete
     * suggestions.
     */
    public void companyFind(String address) {
        mModel.companyfind(KmCodeUtils.getLoginEntity().getToken(), address)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ExtendSubscriber<List<MapCompanyInfo>>(mErrorHandler) {
                    @Override
                    public void onSuccess(List<MapCompanyInfo> data) {
                        // An empty or null result keeps both the previous suggestions and the
                        // previous companynames list.
                        if (data != null && data.size() > 0) {
                            List<String> address = new ArrayList<>();
                            for (MapCompanyInfo clusterItem : data) {
                                address.add(clusterItem.companyname);
                            }
                            // Kept so that getClickItem can map a tapped suggestion back to its
                            // full record, because the names were added in the same order as the
                            // data.
                            companynames = data;
                            AutoEditTextAdapter companynameAdapter = new AutoEditTextAdapter(address, mApplication);
                            mRootView.setNameAdapter(companynameAdapter);
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        ArmsUtils.makeText(mApplication, errorMessage);
                        // Passing null to the view clears the suggestions after an error.
                        mRootView.setNameAdapter(null);
                    }
                });
    }

    private List<String> propertynames;

    /**
     * Looks up properties matching the typed text and offers their block addresses as suggestions.
     */
    public void propertyfind(String address) {
        mModel.propertyfind(KmCodeUtils.getLoginEntity().getToken(), address)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ExtendSubscriber<List<ClusterItem>>(mErrorHandler) {
                    @Override
                    public void onSuccess(List<ClusterItem> data) {
                        if (data != null && data.size() > 0) {
                            List<String> address = new ArrayList<>();
                            for (ClusterItem clusterItem : data) {
                                address.add(clusterItem.BlockNameAddress);
                            }
                            // Kept so that getPropertyClickItem can return the address at a tapped
                            // position.
                            propertynames = address;
                            AutoEditTextAdapter companynameAdapter = new AutoEditTextAdapter(address, mApplication);
                            mRootView.setPropertyAdapter(companynameAdapter);
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        ArmsUtils.makeText(mApplication, errorMessage);
                        mRootView.setPropertyAdapter(null);
                    }
                });
    }

    /**
     * Returns the record at the tapped position in the latest non-empty result. A successful
     * companyFind must have run first, or companynames is still null.
     */
    public MapCompanyInfo getClickItem(AdapterView<?> parent, final View view, int position, long id) {
        return companynames.get(position);
    }

    /**
     * Like getClickItem, but for the addresses from the latest non-empty propertyfind result.
     */
    public String getPropertyClickItem(AdapterView<?> parent, final View view, int position, long id) {
        return propertynames.get(position);
    }

    /**
     * Runs the base cleanup first, then drops the injected references.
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
