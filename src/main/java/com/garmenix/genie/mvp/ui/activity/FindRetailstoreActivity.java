/*
 * Shows one store image described by JSON passed under "p0", and lets the user save that image to
 * shared storage. initData parses the JSON into findRetailstoreInfo and finishes the activity when
 * nothing usable arrives, so the click handlers can rely on the field being set. Saving downloads
 * the image through Glide on an IO thread. It then copies the downloaded file with copy into a
 * "geniemap" folder on a new thread, asks the media scanner to index it and shows a toast on the
 * UI thread.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.app.widget.SuperImageView;
import com.garmenix.genie.di.component.DaggerFindRetailstoreComponent;
import com.garmenix.genie.mvp.contract.FindRetailstoreContract;
import com.garmenix.genie.mvp.model.entity.FindRetailstoreInfo;
import com.garmenix.genie.mvp.presenter.FindRetailstorePresenter;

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

public class FindRetailstoreActivity extends ActionBarActivity<FindRetailstorePresenter> implements FindRetailstoreContract.View {

    /**
     * Null until initData parses it; non-null afterwards on every path that keeps the activity
     * open.
     */
    private FindRetailstoreInfo findRetailstoreInfo;
    @BindView(R.id.iv_find_retailstore)
    SuperImageView ivFindRetailstore;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFindRetailstoreComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_find_retailstore;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state holding "p0" wins over the intent extras; with neither, an empty bundle gives
        // "" below.
        final Bundle bundle = savedInstanceState == null || !savedInstanceState.containsKey("p0") ? getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras() : savedInstanceState;
        String jsonstr = bundle.getString("p0", "");
        // Parsing is skipped for "", so a missing key leaves the info null and the check below
        // closes the screen.
        if (!TextUtils.isEmpty(jsonstr)) {
            findRetailstoreInfo = JSON.parseObject(jsonstr, FindRetailstoreInfo.class);
        }
        if (findRetailstoreInfo == null) {
            // Returns right after finishing so the image load below never dereferences a null
            // info.
            killMyself();
            return;
        }
        // An empty image URL leaves the view unloaded.
        if (!TextUtils.isEmpty(findRetailstoreInfo.imgurl))
            ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this, ImageConfigImpl.builder().url(findRetailstoreInfo.imgurl).imageView(ivFindRetailstore).build());
    }

    @Override
    @OnClick({R.id.actionbar_back, R.id.tv_find_retailstore_save})
    public void onClick(View view) {
        if (!isCanClick(view))
            return;
        switch (view.getId()) {
            case R.id.actionbar_back:
                killMyself();
                break;
            case R.id.tv_find_retailstore_save:
                Observable.create(new ObservableOnSubscribe<File>() {
                    @Override
                    public void subscribe(ObservableEmitter<File> e) throws Exception {
                        // get() blocks until the download finishes, which is why subscribe runs on
                        // the IO scheduler. Integer.MIN_VALUE for both sides asks Glide for the
                        // original size. The result is Glide's downloaded file, which onNext then
                        // copies.
                        File targetFile = Glide.with(FindRetailstoreActivity.this)
                                .load(findRetailstoreInfo.imgurl)
                                .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                        e.onNext(targetFile);
                        e.onComplete();
                    }
                }).subscribeOn(Schedulers.io()) // 指定 subscribe() 发生在 IO 线程
                        .observeOn(Schedulers.newThread()) // 指定 Subscriber 的回调发生在新线程
                        .subscribe(new Observer<File>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(File file) {
                                File sdCard = Environment.getExternalStorageDirectory();
                                File appdir = new File(sdCard, "geniemap");
                                if (!appdir.exists())
                                    appdir.mkdirs();
                                // The millisecond-timestamp name gives each save its own file
                                // unless two saves land in the same millisecond.
                                String fileName = System.currentTimeMillis() + ".jpg";
                                File newfile = new File(appdir, fileName);
                                // A failed copy returns silently, with no media scan and no toast.
                                if (!copy(file, newfile))
                                    return;
                                // The media scan makes the new file visible to gallery apps.
                                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(newfile.getPath()))));
                                // onNext runs on a thread without a Looper, so the toast is shown
                                // from the main thread.
                                runOnUiThread(() -> ArmsUtils.makeText(FindRetailstoreActivity.this, "保存成功"));
                            }

                            // A failed download ends here and is discarded, so the user sees no
                            // message.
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
     * Copies bytes through a 1 KB buffer. Errors are printed and not rethrown; the result tells
     * the caller whether the copy completed.
     */
    public boolean copy(File sourceFile, File targetFile) {
        FileInputStream inBuff = null;
        FileOutputStream outBuff = null;
        try {
            // 新建文件输入流
            inBuff = new FileInputStream(sourceFile);
            // 新建文件输出流
            outBuff = new FileOutputStream(targetFile);
            // 缓冲数组
            byte[] b = new byte[1024];
            int len;
            // read returns -1 at end of file, which ends the loop. Each pass writes only the len
            // bytes actually read; for example, a 2500-byte file copies as 1024, 1024 and 452
            // bytes.
            while ((len = inBuff.read(b)) > 0) {
                outBuff.write(b, 0, len);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // 关闭流
            try {
                // Runs on both success and failure; a null stream means it was never opened.
                if (inBuff != null)
                    inBuff.close();
                if (outBuff != null)
                    outBuff.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
