/*
 * Displays one image whose URL comes under key "p0" and saves a copy of it on request. initData
 * reads the URL, closes the screen when it is empty, and otherwise loads it into ivFindLife
 * through the app's ImageLoader. The save button downloads the same URL with Glide on an io
 * thread, copies the file into a geniemap folder on external storage, asks the media scanner to
 * index it, and shows a toast on the UI thread. copy performs the byte transfer, and
 * insertIntoMediaStore separately writes a MediaStore row for a given file.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.app.widget.SuperImageView;
import com.garmenix.genie.di.component.DaggerFindLifeComponent;
import com.garmenix.genie.mvp.contract.FindLifeContract;
import com.garmenix.genie.mvp.presenter.FindLifePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FindLifeActivity extends ActionBarActivity<FindLifePresenter> implements FindLifeContract.View {


  @BindView(R.id.iv_find_life)
  SuperImageView ivFindLife;

  /**
   * Set in initData and read again by the save handler, so saving fetches the same URL that was
   * displayed.
   */
  private String imageUrl;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerFindLifeComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_find_life; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    // Saved state holding "p0" wins over intent extras. A missing extra falls back to "", which
    // closes the screen.
    Bundle bundle = savedInstanceState == null || !savedInstanceState.containsKey("p0") ? getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle() : savedInstanceState;
    imageUrl = bundle.getString("p0",
        "");
    if (TextUtils.isEmpty(imageUrl)) {
      killMyself();
    } else {
      ImageLoader mLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
      ImageConfigImpl mConfig = ImageConfigImpl
          .builder()
          .url(imageUrl)
          .imageView(ivFindLife)
          .build();
      mLoader.loadImage(this, mConfig);
    }
  }

  @RequiresApi(api = Build.VERSION_CODES.N) @Override
  @OnClick({R.id.actionbar_back, R.id.tv_find_life_save})
  public void onClick(View view) {
    if (!isCanClick(view)) {//防抖动
      return;
    }
    switch (view.getId()) {
      case R.id.actionbar_back:
        killMyself();
        break;
      case R.id.tv_find_life_save:
        // Emits one File, Glide's downloaded copy of the original-size image, then completes;
        // get() blocks, which is why subscription is on Schedulers.io().
        Observable.create(new ObservableOnSubscribe<File>() {
          @Override
          public void subscribe(ObservableEmitter<File> e) throws Exception {
            e.onNext(Glide.with(FindLifeActivity.this)
                .load(imageUrl)//网络图片转file
                .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .get());
            e.onComplete();
          }
        })
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .subscribe(new Observer<File>() {
              @Override
              public void onSubscribe(Disposable d) {
              }

              @Override
              public void onNext(File file) {
                File sdcard = Environment.getExternalStorageDirectory();
                File appDir = new File(sdcard, "geniemap");
                // If the folder cannot be made, the copy below fails and onNext returns with no
                // message.
                if (!appDir.exists()) {
                  appDir.mkdirs();
                }
                // The name is the current epoch milliseconds plus ".jpg"; two saves in the same
                // millisecond share a name, and the second overwrites the first.
                String fileName = System.currentTimeMillis() + ".jpg";
                File savefile = new File(appDir, fileName);
                if (!copy(file,savefile)) {
                  return;
                }

                // Sent only after a successful copy, so gallery apps see only complete files.
                sendBroadcast(
                    new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(savefile.getPath()))));
                // onNext runs on a thread without a Looper, so the toast is shown from the main
                // thread.
                runOnUiThread(() -> ArmsUtils.makeText(FindLifeActivity.this, "保存成功"));
              }

              // A failed download ends here with no message and no file written.
              @Override
              public void onError(Throwable e) {
              }

              @Override
              public void onComplete() {
              }
            });
        break;
    }
  }

  /**
   * 复制单个文件
   * @param oldFile   原文件
   * @param newFile   复制后的文件
   */
  public boolean copy(File oldFile, File newFile) {
    // Copies oldFile to newFile in 1024-byte chunks. Errors are printed; the result tells the
    // caller whether the copy completed.
    FileInputStream inStream = null; // 读入原文件
    FileOutputStream fs = null;
    try {
      inStream = new FileInputStream(oldFile);
      fs = new FileOutputStream(newFile);
      byte[] buffer = new byte[1024];
      int length;
      // The loop ends when read returns -1 at end of stream; for example, a 2500-byte file is
      // written as 1024, 1024 and 452 bytes.
      while ( (length = inStream.read(buffer)) > 0) {
        fs.write(buffer, 0, length);
      }
      // Returning inside try still runs finally, so both streams are closed on success and on
      // failure.
      return true;
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    } finally {
      // Close errors are printed but leave the result already chosen unchanged.
      try {
        if (inStream != null)
          inStream.close();
        if (fs != null)
          fs.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Adds a MediaStore row describing saveFile to the external image or video table, chosen by
   * isVideo; a createTime of 0 means the current time, and duration is stored only for videos.
   */
  public static void insertIntoMediaStore(Context context, boolean isVideo, File saveFile, long createTime, long duration) {
    ContentResolver mContentResolver = context.getContentResolver();

    //插入图库
    long dataTaken = createTime == 0 ? System.currentTimeMillis() : createTime;
    final ContentValues values = new ContentValues();
    values.put(MediaStore.MediaColumns.TITLE, saveFile.getName());
    values.put(MediaStore.MediaColumns.DISPLAY_NAME, saveFile.getName());
    values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, dataTaken);
    values.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis());
    values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis());
    // Images get a fixed orientation of 0 and videos get duration instead; the MIME type below
    // follows the same flag.
    if (!isVideo) {
      values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);
    } else {
      values.put(MediaStore.Video.VideoColumns.DURATION, duration);
    }
    // DATA holds the absolute path and SIZE the length at this moment, so the file should be fully
    // written before this call.
    values.put(MediaStore.MediaColumns.DATA, saveFile.getAbsolutePath());
    values.put(MediaStore.MediaColumns.SIZE, saveFile.length());
    values.put(MediaStore.MediaColumns.MIME_TYPE, isVideo?"video/mp4":"image/jpeg");

    mContentResolver.insert(
        isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
  }
}
