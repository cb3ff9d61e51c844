/*
 * Drives a screen for adding or correcting a store. It builds four image grids and lets the user
 * take or pick a photo for one grid at a time. Each photo is compressed and uploaded, then the
 * text fields are validated and everything is submitted through the model. initData must run
 * first, because every other method uses the PhotoUtils instance and the four ImageAdapter objects
 * it creates. A photo travels from showPhotoDialog through PhotoUtils (fed by setActivityResult)
 * to compressWithRx and uploadImage, and the shared imageType field picks the grid that receives
 * it. Three keyword searches fill autocomplete adapters and keep their results, so a clicked
 * position can be mapped back to a value.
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
import com.garmenix.genie.mvp.contract.MapAddorcorrectStoreContract;
import com.garmenix.genie.mvp.model.entity.ClusterItem;
import com.garmenix.genie.mvp.model.entity.ImageInfo;
import com.garmenix.genie.mvp.model.entity.MapCompanyInfo;
import com.garmenix.genie.mvp.model.entity.MapSalesInfo;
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
 * Des:地图加店页MapAddorcorrectStorePresenter
 */
@ActivityScope
public class MapAddorcorrectStorePresenter extends BasePresenter<MapAddorcorrectStoreContract.Model, MapAddorcorrectStoreContract.View> {
    /**
     * Filled in by the injector after the constructor runs; onDestroy nulls all four, so nothing
     * that touches them may run after the presenter is destroyed.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    /**
     * 拍照/选图并获取裁剪后的图片
     */
    private PhotoUtils photoUtils;
    /**
     * Set after the first camera permission request made from this presenter, so that the very
     * first request can go ahead even though the rationale check is false at that point.
     */
    private boolean cameraPermissionRequested;
    /**
     * All four grids follow one layout: image items first, then at most one type-0 item at the end
     * that acts as the add button and is absent while the grid is full.
     */
    private ImageAdapter imgAdapter;
    private ImageAdapter productAdapter;
    private ImageAdapter discountAdapter;
    private ImageAdapter dataAdapter;
    /**
     * Grid chosen by the latest showPhotoDialog call: 1 imgAdapter, 2 productAdapter, 3
     * discountAdapter, 4 dataAdapter. compressWithRx and uploadImage read it when their results
     * arrive, not when they start, so opening the menu for another grid in the meantime sends the
     * result there.
     */
    private int imageType;
    /**
     * Only one menu is kept; showPhotoDialog dismisses a showing one before replacing the
     * reference.
     */
    private BottomMenuDialog dialog;
    /**
     * Records from the last non-empty salesfind result, in the same order as the names given to
     * the autocomplete adapter, so getShopClickItem can index them by click position.
     */
    private List<MapSalesInfo> mapSalesInfos;
    /**
     * Company names and property names from the last non-empty companyfind and propertyfind
     * results, indexed the same way by their click getters.
     */
    private List<String> companynames;
    private List<String> propertynames;

    /**
     * Must be called before any other method. It creates photoUtils and the four adapters, wires
     * each adapter's item clicks, hands each adapter to the view and seeds each grid with only the
     * add button.
     */
    public void initData() {

        // PhotoUtils reports a finished photo here and it goes straight to compression; a
        // cancelled pick does nothing.
        photoUtils = new PhotoUtils(new PhotoUtils.OnPhotoResultListener() {
            @Override
            public void onPhotoResult(Uri uri) {
                // A null uri or an empty path is ignored, so no loading indicator or upload
                // starts.
                if (null != uri && !TextUtils.isEmpty(uri.getPath()))
                    compressWithRx(uri.getPath());
            }

            @Override
            public void onPhotoCancel() {
            }
        });
        //判断是否需要裁减
        photoUtils.needCrop(true);
        //设置裁减图片大小
        photoUtils.cropSize(0, 0, 0, 0);
        //初始化适配器
        imgAdapter = new ImageAdapter(mApplication);
        // Tapping the add button (type 0) opens the photo menu for grid 1; tapping any other item
        // asks the user to confirm its deletion.
        imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                ImageInfo imageInfo = (ImageInfo) imgAdapter.getItem(position);
                if (imageInfo.type == 0) {
                    showPhotoDialog(1);
                } else {
                    final AlertDialog builder = new AlertDialog.Builder(mAppManager.getCurrentActivity())
                            .setMessage("是否删除点击的图片？")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // After the removal the new last item is checked. If the grid
                                    // had been full, its add button was gone, so one is appended
                                    // again. Example: five images and no button; deleting one
                                    // leaves four images with an image last, so a new type-0 item
                                    // is added.
                                    imgAdapter.remove(position);
                                    ImageInfo imageInfo = (ImageInfo) imgAdapter.getItem(imgAdapter.getItemCount() - 1);
                                    if (imageInfo.type != 0) {
                                        imgAdapter.addData(new ImageInfo(0));
                                    }
                                }
                            })
                            .setNegativeButton("取消", null)
                            .create();
                    builder.show();
                }
            }
        });
        mRootView.setImgAdapter(imgAdapter);
        // Seeds the grid with the add button; later inserts go in front of it.
        imgAdapter.addData(new ImageInfo(0));

        /***产品****/
        productAdapter = new ImageAdapter(mApplication);
        // Same add-or-delete behaviour as the first grid, opening the photo menu with type 2.
        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                ImageInfo imageInfo = (ImageInfo) productAdapter.getItem(position);
                if (imageInfo.type == 0) {
                    showPhotoDialog(2);
                } else {
                    final AlertDialog builder = new AlertDialog.Builder(mAppManager.getCurrentActivity())
                            .setMessage("是否删除点击的图片？")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    productAdapter.remove(position);
                                    ImageInfo imageInfo = (ImageInfo) productAdapter.getItem(productAdapter.getItemCount() - 1);
                                    if (imageInfo.type != 0) {
                                        productAdapter.addData(new ImageInfo(0));
                                    }
                                }
                            })
                            .setNegativeButton("取消", null)
                            .create();
                    builder.show();
                }
            }
        });
        mRootView.setProductAdapter(productAdapter);
        productAdapter.addData(new ImageInfo(0));

        /***优惠信息****/
        discountAdapter = new ImageAdapter(mApplication);
        // Same add-or-delete behaviour, opening the photo menu with type 3.
        discountAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                ImageInfo imageInfo = (ImageInfo) discountAdapter.getItem(position);
                if (imageInfo.type == 0) {
                    showPhotoDialog(3);
                } else {
                    final AlertDialog builder = new AlertDialog.Builder(mAppManager.getCurrentActivity())
                            .setMessage("是否删除点击的图片？")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    discountAdapter.remove(position);
                                    ImageInfo imageInfo = (ImageInfo) discountAdapter.getItem(discountAdapter.getItemCount() - 1);
                                    if (imageInfo.type != 0) {
                                        discountAdapter.addData(new ImageInfo(0));
                                    }
                                }
                            })
                            .setNegativeButton("取消", null)
                            .create();
                    builder.show();
                }
            }
        });
        mRootView.setDiscountAdapter(discountAdapter);
        discountAdapter.addData(new ImageInfo(0));

        /***营业执照***/
        dataAdapter = new ImageAdapter(mApplication);
        // Same add-or-delete behaviour, opening the photo menu with type 4.
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                ImageInfo imageInfo = (ImageInfo) dataAdapter.getItem(position);
                if (imageInfo.type == 0) {
                    showPhotoDialog(4);
                } else {
                    final AlertDialog builder = new AlertDialog.Builder(mAppManager.getCurrentActivity())
                            .setMessage("是否删除点击的图片？")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dataAdapter.remove(position);
                                    ImageInfo imageInfo = (ImageInfo) dataAdapter.getItem(dataAdapter.getItemCount() - 1);
                                    if (imageInfo.type != 0) {
                                        dataAdapter.addData(new ImageInfo(0));
                                    }
                                }
                            })
                            .setNegativeButton("取消", null)
                            .create();
                    builder.show();
                }
            }
        });
        mRootView.setDataAdapter(dataAdapter);
        dataAdapter.addData(new ImageInfo(0));
    }

    /**
     * Rebuilds each grid from a comma-separated URL string as type-2 items whose locaUrl and url
     * both hold the URL. A null or empty argument leaves that grid unchanged. A trailing add
     * button is added only below the grid's limit: 5 images for the first and last grids, 8 for
     * the two middle ones. Example: img "a,b,c" gives three items plus the button, while five URLs
     * give five items and no button.
     */
    public void setHistoryData(String img, String product, String discount, String data) {
        if (!TextUtils.isEmpty(img)) {
            List<String> urls = new ArrayList<>();
            // String.split drops trailing empty strings, so "a,b," yields two URLs. An empty entry
            // in the middle becomes an item with an empty url, which updateInfo later skips.
            if (img.contains(",")) {
                String[] strings = img.split(",");
                urls.addAll(Arrays.asList(strings));
            } else {
                urls.add(img);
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
            // setNewData replaces the grid's whole list, including the add button that initData
            // put there.
            imgAdapter.setNewData(imageInfos);
        }
        if (!TextUtils.isEmpty(product)) {
            List<String> urls = new ArrayList<>();
            if (product.contains(",")) {
                String[] strings = product.split(",");
                urls.addAll(Arrays.asList(strings));
            } else {
                urls.add(product);
            }
            List<ImageInfo> imageInfos = new ArrayList<>();
            for (String url : urls) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.type = 2;
                imageInfo.locaUrl = url;
                imageInfo.url = url;
                imageInfos.add(imageInfo);
            }
            if (imageInfos.size() < 8) {
                imageInfos.add(new ImageInfo(0));
            }
            productAdapter.setNewData(imageInfos);
        }
        if (!TextUtils.isEmpty(discount)) {
            List<String> urls = new ArrayList<>();
            if (discount.contains(",")) {
                String[] strings = discount.split(",");
                urls.addAll(Arrays.asList(strings));
            } else {
                urls.add(discount);
            }
            List<ImageInfo> imageInfos = new ArrayList<>();
            for (String url : urls) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.type = 2;
                imageInfo.locaUrl = url;
                imageInfo.url = url;
                imageInfos.add(imageInfo);
            }
            if (imageInfos.size() < 8) {
                imageInfos.add(new ImageInfo(0));
            }
            discountAdapter.setNewData(imageInfos);
        }
        if (!TextUtils.isEmpty(data)) {
            List<String> urls = new ArrayList<>();
            if (data.contains(",")) {
                String[] strings = data.split(",");
                urls.addAll(Arrays.asList(strings));
            } else {
                urls.add(data);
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
     * Records which grid the next photo belongs to, then shows a bottom menu. Its confirm action
     * takes a picture with the camera and its middle action picks one from the gallery.
     */
    public void showPhotoDialog(int type) {
        imageType = type;
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        // The menu is built on the current Activity from AppManager rather than the Application,
        // since dialogs need an Activity window.
        dialog = new BottomMenuDialog(mAppManager.getCurrentActivity());

        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                // Runtime permission checks exist only from API 23; on older versions the code
                // falls through to the camera directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int hasCameraPermission = mApplication.checkSelfPermission(Manifest.permission.CAMERA);
                    if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
                        // shouldShowRequestPermissionRationale returns false both before the first
                        // request and after the user chose not to be asked again, so the first ask
                        // is tracked here; only a permanent denial shows the settings message.
                        if (mAppManager.getCurrentActivity().shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) || !cameraPermissionRequested) {
                            cameraPermissionRequested = true;
                            // Request code 101. The result is not awaited here, so after granting,
                            // the user has to choose the camera option again.
                            mAppManager.getCurrentActivity().requestPermissions(new String[]{Manifest.permission.CAMERA},
                                    101);
                        } else {
                            // Its confirm button opens the app's settings screen through
                            // JumpUtils, where the permission can be granted by hand.
                            AlertDialog dialog = new AlertDialog.Builder(mAppManager.getCurrentActivity())
                                    .setMessage("您需要在设置里打开相机权限。")
                                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                        @RequiresApi(api = Build.VERSION_CODES.M)
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            JumpUtils.jumpAppSettings(mAppManager.getCurrentActivity());
                                        }
                                    })
                                    .setNegativeButton("取消", null)
                                    .create();
                            dialog.show();
                        }
                        // Returns from both branches, so no picture is taken while the permission
                        // is missing.
                        return;
                    }
                }
                // Reached when the permission is granted or the device is below API 23.
                photoUtils.takePicture(mAppManager.getCurrentActivity());
            }
        });
        dialog.setMiddleListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                // The gallery path goes ahead with no camera permission check.
                photoUtils.selectPicture(mAppManager.getCurrentActivity());
            }
        });
        dialog.show();
    }

    /**
     * 在 {@link android.app.Activity#onActivityResult(int, int, Intent)} 中调用 {@link PhotoUtils#onActivityResult(Activity, int, int, Intent, boolean)}
     *
     * @param activity
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void setActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // The hosting Activity must forward every onActivityResult here. PhotoUtils then handles
        // cropping (enabled in initData) and calls onPhotoResult, which starts compressWithRx.
        photoUtils.onActivityResult(activity, requestCode, resultCode, data, true);
    }

    /**
     * Compresses one picture with Luban on an io thread. Back on the main thread it inserts the
     * picture into the grid chosen by imageType, just before the add button, and starts its
     * upload. The loading indicator shows on subscribe and hides on termination, and the chain
     * stops once the view is destroyed.
     */
    private void compressWithRx(String photos) {
        mRootView.setMdTitle("正在加载图片...");
        Observable.just(photos)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();//显示进度条
                    }
                })
                .map(new Function<String, File>() {
                    @Override
                    public File apply(@NonNull String s) throws Exception {
                        // Only the first compressed file is used, matching the single path passed
                        // to load.
                        return Luban.with(mApplication).load(s).get().get(0);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();//隐藏进度条
                    }
                })
                .takeUntil(RxUtils.destroyOf(mRootView))
                .subscribe(new ErrorHandleSubscriber<File>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull File files) {
                        // The new item has type 1 and an empty third argument until its upload
                        // returns. Inserting at getItemCount() - 1 puts it before the add button.
                        // Example: three images plus the button make 4 items, so the photo goes in
                        // at index 3 and the button moves to index 4.
                        switch (imageType) {
                            case 1:
                                imgAdapter.addData(imgAdapter.getItemCount() - 1, new ImageInfo(1, files.getPath(), ""));
                                break;
                            case 2:
                                productAdapter.addData(productAdapter.getItemCount() - 1, new ImageInfo(1, files.getPath(), ""));
                                break;
                            case 3:
                                discountAdapter.addData(discountAdapter.getItemCount() - 1, new ImageInfo(1, files.getPath(), ""));
                                break;
                            case 4:
                                dataAdapter.addData(dataAdapter.getItemCount() - 1, new ImageInfo(1, files.getPath(), ""));
                                break;
                        }
                        // The compressed file's path is uploaded, not the original picture's path.
                        uploadImage(files.getPath());
                    }
                });
    }

    /**
     * Wraps the file as a multipart part under the form field "name" and uploads it through the
     * model on an io thread. When the reply is not empty, its toString becomes the url of the item
     * at count - 2, which is the item just inserted before the add button. The button is removed
     * once the grid reaches its limit.
     */
    private void uploadImage(String photoPath) {
        File file = new File(photoPath);
        // 创建 RequestBody，用于封装 构建RequestBody
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // MultipartBody.Part  和后端约定好Key，这里的partName是用name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("name", file.getName(), requestFile);

        mRootView.setMdTitle("正在上传图片...");
        Observable.just(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();//显示进度条
                    }
                })
                .map(new Function<MultipartBody.Part, Object>() {
                    @Override
                    public Object apply(@NonNull MultipartBody.Part part) throws Exception {
                        // blockingSingle waits on the io thread for the model's first emission, so
                        // an upload error becomes an error of this chain and reaches
                        // ErrorHandleSubscriber.
                        return mModel.uploadImage(part).blockingSingle();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();//隐藏进度条
                    }
                })
                .takeUntil(RxUtils.destroyOf(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object s) {
                        // An empty reply leaves the item without a url, so updateInfo will leave
                        // it out of the submitted list.
                        if (!TextUtils.isEmpty(s.toString())) {
                            switch (imageType) {
                                case 1:
                                    // Example: four images already present plus the new one and
                                    // the button make 6 items. The url goes to index 4, and
                                    // because 6 means the 5-image limit is reached, index 5 (the
                                    // button) is removed.
                                    int imgcount = imgAdapter.getItemCount();
                                    if (imgcount > 1) {
                                        ((ImageInfo) imgAdapter.getItem(imgcount - 2)).url = s.toString();
                                        if (imgcount >= 6) {//如果图片数到达上限，则自动删除我们添加的按钮
                                            imgAdapter.remove(imgcount - 1);
                                        }
                                    }
                                    break;
                                case 2:
                                    // The 8-image grid works the same way: 9 items means 8 images
                                    // plus the button, so the button is removed. Any count above 9
                                    // skips the update entirely.
                                    int productcount = productAdapter.getItemCount();
                                    if (productcount > 1 && productcount <= 9) {
                                        ((ImageInfo) productAdapter.getItem(productcount - 2)).url = s.toString();
                                        if (productcount == 9) {
                                            productAdapter.remove(productcount - 1);
                                        }
                                    }
                                    break;
                                case 3:
                                    // Same rule as the product grid: 8 images at most, 9 items at
                                    // most.
                                    int discountcount = discountAdapter.getItemCount();
                                    if (discountcount > 1 && discountcount <= 9) {
                                        ((ImageInfo) discountAdapter.getItem(discountcount - 2)).url = s.toString();
                                        if (discountcount == 9) {
                                            discountAdapter.remove(discountcount - 1);
                                        }
                                    }
                                    break;
                                case 4:
                                    // The last grid uses the 5-image limit with an exact check: 6
                                    // items removes the button, and any count above 6 skips the
                                    // update.
                                    int datacount = dataAdapter.getItemCount();
                                    if (datacount > 1 && datacount <= 6) {
                                        ((ImageInfo) dataAdapter.getItem(datacount - 2)).url = s.toString();
                                        if (datacount == 6) {
                                            dataAdapter.remove(datacount - 1);
                                        }
                                    }
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * Checks the required text fields in order and stops at the first empty one with a toast;
     * shoptype, shoplinkman and shoplinktype may be empty. It then joins each grid's uploaded URLs
     * and submits them with the login token and GUID. The loading title is set before validation,
     * so it changes even when the method returns early.
     */
    public void updateInfo(final String GUID, String shopname, String shopcompany, String shoplocation, String shoptime, String shopsshy,
                           String shopjyts, String shopmobile, String shoptype, String shoplinkman, String shoplinktype) {
        mRootView.setMdTitle("正在提交信息...");
        if (TextUtils.isEmpty(shopname)) {
            ArmsUtils.makeText(mApplication, "请输入店铺名称");
            return;
        }
        if (TextUtils.isEmpty(shopcompany)) {
            ArmsUtils.makeText(mApplication, "请输入所属公司");
            return;
        }
        if (TextUtils.isEmpty(shoplocation)) {
            ArmsUtils.makeText(mApplication, "请输入店铺所在物业");
            return;
        }
        if (TextUtils.isEmpty(shoptime)) {
            ArmsUtils.makeText(mApplication, "请输入营业时间");
            return;
        }
        if (TextUtils.isEmpty(shopsshy)) {
            ArmsUtils.makeText(mApplication, "请选择所属行业");
            return;
        }
        if (TextUtils.isEmpty(shopjyts)) {
            ArmsUtils.makeText(mApplication, "请输入经营特色");
            return;
        }
        if (TextUtils.isEmpty(shopmobile)) {
            ArmsUtils.makeText(mApplication, "请输入店铺联系电话");
            return;
        }
        // Joins the urls of the non-button items that have one, separated by commas, and drops the
        // final comma. Example: two items with urls a and b, one item with an empty url and the
        // add button give "a,b"; a grid holding only the button gives an empty string.
        StringBuilder imgList = new StringBuilder();
        if (imgAdapter.getItemCount() > 0) {
            List<ImageInfo> lists = imgAdapter.getData();
            for (ImageInfo imageInfo : lists) {
                if (imageInfo.type != 0 && !TextUtils.isEmpty(imageInfo.url)) {
                    imgList.append(imageInfo.url);
                    imgList.append(",");
                }
            }
            if (imgList.length() > 0) {
                imgList.deleteCharAt(imgList.length() - 1);
            }
        }
        // The same joining is repeated for the product, discount and last grids.
        StringBuilder productList = new StringBuilder();
        if (productAdapter.getItemCount() > 0) {
            List<ImageInfo> lists = productAdapter.getData();
            for (ImageInfo imageInfo : lists) {
                if (imageInfo.type != 0 && !TextUtils.isEmpty(imageInfo.url)) {
                    productList.append(imageInfo.url);
                    productList.append(",");
                }
            }
            if (productList.length() > 0) {
                productList.deleteCharAt(productList.length() - 1);
            }
        }
        StringBuilder discountList = new StringBuilder();
        if (discountAdapter.getItemCount() > 0) {
            List<ImageInfo> lists = discountAdapter.getData();
            for (ImageInfo imageInfo : lists) {
                if (imageInfo.type != 0 && !TextUtils.isEmpty(imageInfo.url)) {
                    discountList.append(imageInfo.url);
                    discountList.append(",");
                }
            }
            if (discountList.length() > 0) {
                discountList.deleteCharAt(discountList.length() - 1);
            }
        }
        StringBuilder dataList = new StringBuilder();
        if (dataAdapter.getItemCount() > 0) {
            List<ImageInfo> lists = dataAdapter.getData();
            for (ImageInfo imageInfo : lists) {
                if (imageInfo.type != 0 && !TextUtils.isEmpty(imageInfo.url)) {
                    dataList.append(imageInfo.url);
                    dataList.append(",");
                }
            }
            if (dataList.length() > 0) {
                dataList.deleteCharAt(dataList.length() - 1);
            }
        }
        // A copy of the submitted values, used only for the local save when the request succeeds.
        final MapSalesInfo salesInfo = new MapSalesInfo();
        salesInfo.shopname = shopname;
        salesInfo.shopcompany = shopcompany;
        salesInfo.shoplocation = shoplocation;
        salesInfo.shoptime = shoptime;
        salesInfo.shopsshy = shopsshy;
        salesInfo.shopjyts = shopjyts;
        salesInfo.shopmobile = shopmobile;
        salesInfo.shoptype = shoptype;
        salesInfo.shoplinkman = shoplinkman;
        salesInfo.shoplinktype = shoplinktype;
        salesInfo.shopimgurl = imgList.toString();
        salesInfo.shopProducturl = productList.toString();
        salesInfo.yhurl = discountList.toString();
        salesInfo.shopyyzz = dataList.toString();
        // The request receives the same strings as salesInfo, so the locally saved copy matches
        // what was sent.
        mModel.salesinput(KmCodeUtils.getLoginEntity().getToken(), GUID, shopname, shopcompany, shoplocation, shoptime, shopsshy,
                shopjyts, shopmobile, shoptype, shoplinkman, shoplinktype, imgList.toString(), productList.toString(), discountList.toString(),
                dataList.toString()).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExtendSubscriber<Object>(mErrorHandler) {

                    @Override
                    public void onSuccess(Object s) {
                        ArmsUtils.makeText(mApplication, "信息保存成功");
                        // Saves the JSON of salesInfo under the key GUID + "_Store", one entry per
                        // GUID, before closing the screen.
                        SharedUtils.put(GUID + "_Store", JSON.toJSONString(salesInfo));
                        mRootView.killMyself();
                    }

                    @Override
                    public void onError(String message) {
                        // On failure only a toast is shown; the screen stays open with the entered
                        // data.
                        ArmsUtils.makeText(mApplication, message);
                    }
                });
    }

    /**
     * Searches shops by keyword and passes their names to the view's autocomplete, keeping the
     * full records in mapSalesInfos at the same positions. A null or empty result changes nothing,
     * so the previous suggestions and records stay.
     */
    public void salesfind(String keyword) {
        mModel.salesfind(KmCodeUtils.getLoginEntity().getToken(), keyword)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ExtendSubscriber<List<MapSalesInfo>>(mErrorHandler) {

                    @Override
                    public void onSuccess(List<MapSalesInfo> s) {
                        if (s != null && s.size() > 0) {
                            mapSalesInfos = s;
                            List<String> nameList = new ArrayList<>();
                            for (MapSalesInfo listInfo : s) {
                                nameList.add(listInfo.shopname);
                            }
                            AutoEditTextAdapter shopnameAdapter = new AutoEditTextAdapter(nameList, mApplication);
                            mRootView.setNameAdapter(shopnameAdapter);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        ArmsUtils.makeText(mApplication, message);
                        // On error the suggestions are cleared, but mapSalesInfos keeps the
                        // records from the previous success.
                        mRootView.setNameAdapter(null);
                    }
                });
    }

    /**
     * Same flow for companies, but only the names are kept. Empty results and errors are handled
     * as in salesfind.
     */
    public void companyfind(String keyword) {
        mModel.companyfind(KmCodeUtils.getLoginEntity().getToken(), keyword)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ExtendSubscriber<List<MapCompanyInfo>>(mErrorHandler) {

                    @Override
                    public void onSuccess(List<MapCompanyInfo> s) {
                        if (s != null && s.size() > 0) {
                            List<String> nameList = new ArrayList<>();
                            for (MapCompanyInfo listInfo : s) {
                                nameList.add(listInfo.companyname);
                            }
                            companynames = nameList;
                            AutoEditTextAdapter companynameAdapter = new AutoEditTextAdapter(nameList, mApplication);
                            mRootView.setBusAdapter(companynameAdapter);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        ArmsUtils.makeText(mApplication, message);
                        mRootView.setBusAdapter(null);
                    }
                });
    }

    /**
     * Same flow for properties; each suggestion is the item's BlockNameAddress.
     */
    public void propertyfind(String keyword) {
        mModel.propertyfind(KmCodeUtils.getLoginEntity().getToken(), keyword)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ExtendSubscriber<List<ClusterItem>>(mErrorHandler) {

                    @Override
                    public void onSuccess(List<ClusterItem> s) {
                        if (s != null && s.size() > 0) {
                            List<String> nameList = new ArrayList<>();
                            for (ClusterItem listInfo : s) {
                                nameList.add(listInfo.BlockNameAddress);
                            }
                            propertynames = nameList;
                            AutoEditTextAdapter companynameAdapter = new AutoEditTextAdapter(nameList, mApplication);
                            mRootView.setPropertyAdapter(companynameAdapter);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        ArmsUtils.makeText(mApplication, message);
                        mRootView.setPropertyAdapter(null);
                    }
                });
    }

    /**
     * Maps a clicked suggestion back to a record from the last non-empty salesfind result, using
     * only position. It requires such a result beforehand, because the list starts as null.
     */
    public MapSalesInfo getShopClickItem(AdapterView<?> parent, View view, int position, long id) {
        return mapSalesInfos.get(position);
    }

    /**
     * Same lookup for company names; it requires an earlier non-empty companyfind result.
     */
    public String getCompanyClickItem(AdapterView<?> parent, View view, int position, long id) {
        return companynames.get(position);
    }

    /**
     * Same lookup for property names; it requires an earlier non-empty propertyfind result.
     */
    public String getPropertyClickItem(AdapterView<?> parent, View view, int position, long id) {
        return propertynames.get(position);
    }

    @Inject
    public MapAddorcorrectStorePresenter(MapAddorcorrectStoreContract.Model model, MapAddorcorrectStoreContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base class cleans up first, then the injected references are dropped. Most methods use
     * mApplication or mAppManager, so none of them should run after this.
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
