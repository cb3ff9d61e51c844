/*
 * Runs a photo capture or gallery pick through other apps and reports a file Uri to a listener.
 * takePicture or selectPicture starts an activity for result. The host forwards the result to
 * onActivityResult, which may start the system crop screen and come back once more with code 4
 * before deliver or cancel fires. State is kept in instance fields between those calls, so the
 * same instance must receive the results of the requests it started.
 */
package com.garmenix.genie.app.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * ================================================
 * 拍照/相册选图工具类
 * 拍照：系统相机把照片写到应用缓存目录下的文件；选图：系统相册返回的图片复制到缓存目录；
 * 需要裁剪时交给系统裁剪界面，没有裁剪界面时直接使用原图。
 * 结果以 file:// Uri 回调 {@link OnPhotoResultListener#onPhotoResult(Uri)}，uri.getPath() 即图片文件路径。
 * 宿主 Activity 的 onActivityResult 须把请求码 2（拍照）、3（相册）、4（裁剪）的结果转给
 * {@link #onActivityResult(Activity, int, int, Intent, boolean)}。
 * ================================================
 */
public class PhotoUtils {
    /**
     * 拍照
     */
    private static final int REQUEST_TAKE_PICTURE = 2;
    /**
     * 相册选图
     */
    private static final int REQUEST_SELECT_PICTURE = 3;
    /**
     * 裁剪
     */
    private static final int REQUEST_CROP_PICTURE = 4;
    /**
     * 缓存目录下存放照片的子目录（FileProvider 的 cache-path 须包含它）
     */
    private static final String PHOTO_DIR = "photo";

    private OnPhotoResultListener mListener;
    /**
     * Set through needCrop and combined with the per-call crop flag in handleImage; both must be
     * true.
     */
    private boolean isNeedCrop;
    /**
     * Zero or negative ratio or size values leave that crop constraint unset.
     */
    private int aspectX;
    private int aspectY;
    private int outputX;
    private int outputY;

    /**
     * 拍照输出文件
     */
    private File mTakeFile;
    /**
     * 等待裁剪的原图
     */
    private File mCropSourceFile;
    /**
     * 裁剪输出文件
     */
    private File mCropFile;

    public PhotoUtils(OnPhotoResultListener listener) {
        this.mListener = listener;
    }

    /**
     * 是否需要裁剪
     */
    public void needCrop(boolean needCrop) {
        this.isNeedCrop = needCrop;
    }

    /**
     * 裁剪比例与输出大小，为 0 时不限制（自由裁剪、原尺寸输出）
     *
     * @param aspectX 宽的比例
     * @param aspectY 高的比例
     * @param outputX 输出宽度（px）
     * @param outputY 输出高度（px）
     */
    public void cropSize(int aspectX, int aspectY, int outputX, int outputY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.outputX = outputX;
        this.outputY = outputY;
    }

    /**
     * 调用系统相机拍照
     */
    public void takePicture(Activity activity) {
        // Kept in mTakeFile because the camera returns no data in the result and only writes to
        // the Uri it was given.
        mTakeFile = newPhotoFile(activity, "IMG_");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri outputUri = getShareUri(activity, mTakeFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        // Putting the Uri into ClipData lets the grant flags apply to the EXTRA_OUTPUT Uri, not
        // only to the intent's data.
        intent.setClipData(ClipData.newRawUri("output", outputUri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startForResult(activity, intent, REQUEST_TAKE_PICTURE);
    }

    /**
     * 从相册选择图片
     */
    public void selectPicture(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            // 没有相册应用时改用文件选择
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        }
        startForResult(activity, intent, REQUEST_SELECT_PICTURE);
    }

    /**
     * 处理拍照、选图、裁剪的返回结果
     *
     * @param crop 本次结果是否允许裁剪（与 needCrop 同时为 true 才裁剪）
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data, boolean crop) {
        // Codes outside 2 to 4 are left to the host, so the host may forward every result here.
        if (requestCode != REQUEST_TAKE_PICTURE && requestCode != REQUEST_SELECT_PICTURE
                && requestCode != REQUEST_CROP_PICTURE) {
            return;
        }
        // Any non-OK result, including backing out of the crop screen, is reported as a cancel
        // rather than delivering the uncropped source.
        if (resultCode != Activity.RESULT_OK) {
            cancel();
            return;
        }
        switch (requestCode) {
            case REQUEST_TAKE_PICTURE:
                // A missing or empty file means the camera saved nothing, even if it reported OK.
                if (mTakeFile == null || !mTakeFile.exists() || mTakeFile.length() == 0) {
                    cancel();
                    return;
                }
                handleImage(activity, mTakeFile, crop);
                break;
            case REQUEST_SELECT_PICTURE:
                Uri uri = data == null ? null : data.getData();
                File picked = uri == null ? null : copyToCache(activity, uri);
                if (picked == null) {
                    cancel();
                    return;
                }
                handleImage(activity, picked, crop);
                break;
            case REQUEST_CROP_PICTURE:
                // Prefers the cropped file. If the crop app wrote nothing, it falls back to the
                // original, so an OK result still delivers an image.
                if (mCropFile != null && mCropFile.exists() && mCropFile.length() > 0) {
                    deliver(mCropFile);
                } else if (mCropSourceFile != null && mCropSourceFile.exists()) {
                    deliver(mCropSourceFile);
                } else {
                    cancel();
                }
                break;
        }
    }

    private void handleImage(Activity activity, File file, boolean crop) {
        // Crops only when both flags are set and a crop screen actually started; otherwise the
        // image is delivered uncropped.
        if (isNeedCrop && crop && startCrop(activity, file)) {
            return;
        }
        deliver(file);
    }

    /**
     * 打开系统裁剪界面，没有可用的裁剪界面时返回 false
     */
    private boolean startCrop(Activity activity, File source) {
        // Remembered so that an empty crop output can fall back to this source in
        // onActivityResult.
        mCropSourceFile = source;
        mCropFile = newPhotoFile(activity, "CROP_");
        Uri sourceUri = getShareUri(activity, source);
        Uri outputUri = getShareUri(activity, mCropFile);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(sourceUri, "image/*");
        // return-data false asks the crop screen to write into the output Uri instead of returning
        // a Bitmap inside the result intent.
        intent.putExtra("crop", "true");
        if (aspectX > 0 && aspectY > 0) {
            intent.putExtra("aspectX", aspectX);
            intent.putExtra("aspectY", aspectY);
        }
        if (outputX > 0 && outputY > 0) {
            intent.putExtra("outputX", outputX);
            intent.putExtra("outputY", outputY);
        }
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        // Source and output Uris both go into ClipData, so the read and write grants cover both.
        ClipData clipData = ClipData.newRawUri("source", sourceUri);
        clipData.addItem(new ClipData.Item(outputUri));
        intent.setClipData(clipData);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // When no crop screen resolves or it cannot be started, false makes handleImage deliver
        // the uncropped image.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        try {
            activity.startActivityForResult(intent, REQUEST_CROP_PICTURE);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }

    /**
     * A missing camera or gallery app is reported as a cancel instead of throwing.
     */
    private void startForResult(Activity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            cancel();
        }
    }

    private void deliver(File file) {
        // Clears the pending crop source once a result has been delivered.
        mCropSourceFile = null;
        if (mListener != null) {
            mListener.onPhotoResult(Uri.fromFile(file));
        }
    }

    private void cancel() {
        if (mListener != null) {
            mListener.onPhotoCancel();
        }
    }

    /**
     * Creates the photo directory on demand. Names are the prefix plus the current milliseconds,
     * as in IMG_<millis>.jpg, and the file itself is not created here.
     */
    private static File newPhotoFile(Context context, String prefix) {
        File dir = new File(context.getCacheDir(), PHOTO_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, prefix + System.currentTimeMillis() + ".jpg");
    }

    /**
     * 交给其它应用读写的 Uri：清单里注册了 "包名.fileprovider" 时用 content://，否则用 file://
     */
    private static Uri getShareUri(Context context, File file) {
        String authority = context.getPackageName() + ".fileprovider";
        // Provider registration is checked at runtime, so the same code works whether or not the
        // manifest declares the provider.
        if (context.getPackageManager().resolveContentProvider(authority, 0) != null) {
            return FileProvider.getUriForFile(context, authority, file);
        }
        return Uri.fromFile(file);
    }

    /**
     * 把相册返回的图片复制到缓存目录，得到可按路径读取的文件
     */
    private static File copyToCache(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            return file.exists() ? file : null;
        }
        File target = newPhotoFile(context, "PICK_");
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            // openInputStream can return null for some providers, and that is treated as a failed
            // pick.
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
        } catch (IOException | SecurityException e) {
            // A partial copy is deleted so that no broken file is delivered.
            target.delete();
            return null;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
        // An empty copy counts as a failed pick.
        return target.length() > 0 ? target : null;
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * 拍照/选图结果回调
     */
    public interface OnPhotoResultListener {
        /**
         * @param uri 图片文件的 file:// Uri
         */
        void onPhotoResult(Uri uri);

        /**
         * Called for non-OK results, missing or empty files, failed copies, and when no app can
         * handle the request.
         */
        void onPhotoCancel();
    }
}
