/*
 * Drives a screen that creates a group chat from chosen friends, an optional group portrait, a
 * name and details. loadInfo fills chooseDataList with the chosen friends plus a trailing
 * placeholder entry whose FriendUserId is "创建", and binds the list to an adapter whose child
 * clicks open FriendsChooseActivity. setPortraitChangeListener must run before showPhotoDialog or
 * setActivityResult, because both use the photoUtils it creates; a picked photo is kept in
 * selectUri and compressed for preview. saveUserInfo validates the input, then either uploads the
 * picture and creates the group with the returned value, or creates the group directly.
 */
package com.garmenix.genie.mvp.presenter;

import android.Manifest;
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
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.JumpUtils;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.app.utils.PhotoUtils;
import com.garmenix.genie.app.utils.RxUtils;
import com.garmenix.genie.mvp.contract.CreateGroupChatContract;
import com.garmenix.genie.mvp.model.entity.CommonEntity;
import com.garmenix.genie.mvp.model.entity.FriendEntity;
import com.garmenix.genie.mvp.ui.activity.FriendsChooseActivity;
import com.garmenix.genie.mvp.ui.adapter.ChooseFriendResultAdapter;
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
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

import top.zibin.luban.Luban;

@ActivityScope
public class CreateGroupChatPresenter extends BasePresenter<CreateGroupChatContract.Model, CreateGroupChatContract.View> {
    /**
     * Request code 101 is sent with the camera permission request in showPhotoDialog; it is public
     * so the activity's permission callback can compare against it.
     */
    public static final int REQUEST_CODE_ASK_PERMISSIONS = 101;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Rebuilt on every loadInfo call over the current chooseDataList.
     */
    ChooseFriendResultAdapter chooseFriendResultAdapter;
    private BottomMenuDialog dialog;
    private PhotoUtils photoUtils;
    /**
     * Becomes true after the first camera request. Together with
     * shouldShowRequestPermissionRationale it tells a first request apart from a denial the system
     * will no longer prompt for, which gets the settings dialog instead.
     */
    private boolean cameraPermissionRequested;
    /**
     * Holds the text returned by the image upload and is sent to createGroup as the portrait; it
     * stays empty when no picture was uploaded.
     */
    String portraitUri = "";
    /**
     * Set only by onPhotoResult; when non-null, saveUserInfo uploads this file before creating the
     * group.
     */
    private Uri selectUri;
    /**
     * After loadInfo this always ends with the placeholder entry, so a size of 1 means no friend
     * is chosen.
     */
    List<FriendEntity> chooseDataList = new ArrayList<>();


    @Inject
    public CreateGroupChatPresenter(CreateGroupChatContract.Model model, CreateGroupChatContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Example: with three chosen friends the list ends as [f1, f2, f3, placeholder], size 4; with
     * null it becomes [placeholder].
     */
    public void loadInfo(List<FriendEntity> listInfo) {
        // Clearing first means a null listInfo leaves only the placeholder instead of the previous
        // selection.
        chooseDataList.clear();
        if (listInfo != null) {
            // The caller's list object is adopted by reference, so the placeholder added below is
            // appended to that list as well.
            chooseDataList = listInfo;
        }
        FriendEntity friendEntity = new FriendEntity();
        friendEntity.FriendUserId = "创建";
        friendEntity.NickName = "";
        chooseDataList.add(friendEntity);
        chooseFriendResultAdapter = new ChooseFriendResultAdapter(R.layout.adapter_choose_friend_result, chooseDataList, mAppManager.getCurrentActivity(), true);
        mRootView.setAdapter(chooseFriendResultAdapter);
        // Any child click, at any position, opens the friend chooser; its result returns to the
        // current activity's onActivityResult with request code 1000.
        chooseFriendResultAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //选择好友
                Intent inten2 = new Intent(mAppManager.getCurrentActivity(), FriendsChooseActivity.class);
                mAppManager.getCurrentActivity().startActivityForResult(inten2, 1000);
            }
        });

    }

    /**
     * Checks run in order and stop at the first failure with a toast. Example: a name of "A" with
     * the list [placeholder] fails the size check, because the placeholder alone does not count as
     * a friend.
     */
    public void saveUserInfo(String groupName, String groupDetails) {
        if (TextUtils.isEmpty(groupName)) {
            ArmsUtils.makeText(mApplication, "请输入群名称");
            return;
        }
        if (chooseDataList == null || chooseDataList.size() <= 1) {
            ArmsUtils.makeText(mApplication, "请至少选择一个好友");
            return;
        }

        // The Uri's path is read as a local file path, so the picture must be a file on the
        // device. It is sent as a multipart part named "name" that carries the file's own name.
        if (selectUri != null && !TextUtils.isEmpty(selectUri.toString())) {
            File file = new File(selectUri.getPath());
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("name", file.getName(), requestFile);
            uploadImage(body, groupName, groupDetails);
        } else {
            updateUserInfo(groupName, groupDetails);
        }
    }

    /**
     * Builds parallel id and nickname arrays from a copy of chooseDataList without the
     * placeholder. Example: [A, B, placeholder] gives userIdList {A.FriendUserId, B.FriendUserId}
     * and userNameList {A.NickName, B.NickName}. When the list has one entry or fewer, both arrays
     * stay null and are passed as null.
     */
    public void updateUserInfo(String groupName, String groupDetails) {
        mRootView.setMdTitle("正在创建群组...");
        // This only turns a null portraitUri into an empty string, so createGroup never receives
        // null for it.
        if (TextUtils.isEmpty(portraitUri)) {
            portraitUri = "";
        }
        String[] userIdList = null;
        String[] userNameList = null;
        if (chooseDataList != null && chooseDataList.size() > 1) {
            // Both arrays are sized for exactly one placeholder entry in the list.
            userIdList = new String[chooseDataList.size() - 1];
            userNameList = new String[chooseDataList.size() - 1];
            List<FriendEntity> memberList = new ArrayList<>(chooseDataList);
            // Removal happens inside the for-each, so the break right after it is required.
            // Iterating on after remove() would throw ConcurrentModificationException. The removal
            // changes only this copy, so chooseDataList keeps the placeholder.
            for (FriendEntity friendEntity : memberList) {
                if ("创建".equals(friendEntity.FriendUserId)) {
                    memberList.remove(friendEntity);
                    break;
                }
            }
            for (int i = 0; i < memberList.size(); i++) {
                userIdList[i] = memberList.get(i).FriendUserId;
                userNameList[i] = memberList.get(i).NickName;
            }
        }
        // The logged-in user's id is sent as the group creator along with the member arrays.
        mModel.createGroup(groupName, KmCodeUtils.getLoginEntity().getUserid(), portraitUri, groupDetails, userIdList, userNameList)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonEntity>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull CommonEntity resultEntity) {
                        Timber.tag("lhw-----response-------").e(resultEntity.toString());
                        // "1000" marks success: two EventBus events tagged "update_group_list" and
                        // "update_group_list_ui" go out with an empty payload, and the screen
                        // closes. Any other code shows the server's message and leaves the screen
                        // open.
                        if ("1000".equals(resultEntity.getInfocode())) {
                            EventBus.getDefault().post("", "update_group_list");
                            EventBus.getDefault().post("", "update_group_list_ui");
                            ArmsUtils.makeText(mApplication, "群组创建成功");
                            mRootView.killMyself();
                        } else {
                            ArmsUtils.makeText(mApplication, resultEntity.getMessage());
                        }
                    }
                });

    }

    /**
     * 设置修改的头像
     */
    public void showPhotoDialog() {
        // An earlier dialog still on screen is dismissed before the field is replaced, so it
        // cannot be left showing with no reference.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new BottomMenuDialog(mAppManager.getCurrentActivity());
        dialog.setConfirmListener(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View arg0) {//拍照
                                          if (dialog != null && dialog.isShowing()) {
                                              dialog.dismiss();
                                          }
                                          // From API 23 the camera permission is checked at
                                          // runtime. If it is missing, the method returns without
                                          // taking a picture. Only the system permission request,
                                          // or the settings prompt whose confirm button opens the
                                          // app settings, is shown; a request's result comes back
                                          // to the activity under REQUEST_CODE_ASK_PERMISSIONS.
                                          if (Build.VERSION.SDK_INT >= 23) {
                                              // 检查该权限是否已经获取
                                              int i = mApplication.checkSelfPermission(Manifest.permission.CAMERA);
                                              if (i != PackageManager.PERMISSION_GRANTED) {
                                                  // The request is made when the system wants a
                                                  // rationale or when the app has never asked.
                                                  // Otherwise the earlier denial is treated as final
                                                  // and the user is sent to the settings prompt.
                                                  if (mAppManager.getCurrentActivity().shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) || !cameraPermissionRequested) {
                                                      cameraPermissionRequested = true;
                                                      mAppManager.getCurrentActivity().requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_ASK_PERMISSIONS);
                                                      return;
                                                  } else {
                                                      new AlertDialog.Builder(mAppManager.getCurrentActivity()).setMessage("您需要在设置里打开相机权限。").setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                                          @RequiresApi(api = Build.VERSION_CODES.M)
                                                          @Override
                                                          public void onClick(DialogInterface dialog, int which) {
                                                              JumpUtils.jumpAppSettings(mAppManager.getCurrentActivity());
                                                          }
                                                      }).setNegativeButton("取消", null).create().show();
                                                      return;
                                                  }
                                              }
                                          }
                                          // Reached below API 23, or when the camera permission is
                                          // already granted.
                                          photoUtils.takePicture(mAppManager.getCurrentActivity());
                                      }
                                  }
        );
        dialog.setMiddleListener(new View.OnClickListener() {
                                     @Override
                                     public void onClick(View arg0) {// 从相册中选择
                                         if (dialog != null && dialog.isShowing()) {
                                             dialog.dismiss();
                                         }
                                         // Choosing from the album goes straight to photoUtils
                                         // with no permission check here.
                                         photoUtils.selectPicture(mAppManager.getCurrentActivity());
                                     }
                                 }
        );
        mRootView.showDialog(dialog);
    }

    /**
     * Forwards every activity result to photoUtils, which calls onPhotoResult or onPhotoCancel.
     * photoUtils must already exist, so setPortraitChangeListener has to run first.
     */
    public void setActivityResult(int requestCode, int resultCode, Intent data) {
        photoUtils.onActivityResult(mAppManager.getCurrentActivity(), requestCode, resultCode, data, true);
    }

    /**
     * 头像更换监听
     */
    public void setPortraitChangeListener() {
        // A result whose Uri or path is empty is ignored. A cancel does nothing, so an earlier
        // selectUri stays in use.
        photoUtils = new PhotoUtils(new PhotoUtils.OnPhotoResultListener() {
            @Override
            public void onPhotoResult(Uri uri) {
                if (null != uri && !TextUtils.isEmpty(uri.getPath())) {
                    selectUri = uri;
                    // The compressed file is used only for the preview; saveUserInfo later uploads
                    // the file at selectUri, not the compressed copy.
                    compressWithRx(uri.getPath());
                }
            }

            @Override
            public void onPhotoCancel() {
            }
        });

    }

    /**
     * 上传头像图片，成功后创建群组
     *
     * @param photos
     */

    private void uploadImage(MultipartBody.Part photos, String groupName, String groupDetails) {
        // The first subscribeOn(io) keeps just and the blocking map off the main thread. The later
        // subscribeOn(mainThread) makes the doOnSubscribe showLoading call run on the main thread,
        // and results come back on the main thread.
        mRootView.setMdTitle("正在上传图片...");
        Observable.just(photos).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        mRootView.showLoading();//显示进度条
                    }
                }).map(new Function<MultipartBody.Part, Object>() {
            @Override
            public Object apply(@io.reactivex.annotations.NonNull MultipartBody.Part photos) throws Exception {
                // blockingSingle waits for exactly one reply from the upload call; that reply's
                // toString is what ends up as portraitUri.
                return mModel.uploadImage(photos).blockingSingle();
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
                        // If the reply text is empty, the group is not created and no message is
                        // shown.
                        if (!TextUtils.isEmpty(s.toString())) {
                            portraitUri = s.toString();
                            updateUserInfo(groupName, groupDetails);
                        }
                    }
                });
    }


    /**
     * 采用RXJAVA方式进行压缩文件
     *
     * @param photos
     */
    private void compressWithRx(String photos) {
        // The same threading pattern as uploadImage: Luban compresses on io, and loading is shown
        // and hidden on the main thread.
        mRootView.setMdTitle("正在加载图片...");
        Observable.just(photos)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        mRootView.showLoading();//显示进度条
                    }
                })
                .map(new Function<String, File>() {
                    @Override
                    public File apply(@NonNull String filePath) throws Exception {
                        // Luban returns a list of files for the loaded path; only the first one is
                        // used.
                        return Luban.with(mApplication)
                                .load(filePath)
                                .get().get(0);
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
                        // Only the view's header image is updated; no field of the presenter
                        // changes here.
                        mRootView.setHeadImg(file.getPath());
                    }
                });
    }

    /**
     * After the base cleanup the injected references are set to null, so any later callback that
     * uses mApplication or mAppManager would fail.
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
