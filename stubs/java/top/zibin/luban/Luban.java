// Stand-in for Luban (top.zibin.luban), not served by Maven Central: the members the app calls.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片压缩：长边缩到 1280 以内，按 JPEG 质量 60 写到缓存目录。不超过 100KB 的文件原样返回。
 */
public class Luban {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;
    private static final int IGNORE_KB = 100;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context mContext;
        private final List<String> mPaths = new ArrayList<>();

        Builder(Context context) {
            mContext = context;
        }

        public Builder load(String path) {
            mPaths.add(path);
            return this;
        }

        /**
         * 在调用线程上同步压缩，按 load 的顺序返回结果文件。
         */
        public List<File> get() throws IOException {
            List<File> results = new ArrayList<>();
            for (String path : mPaths) {
                results.add(compress(new File(path)));
            }
            return results;
        }

        private File compress(File source) throws IOException {
            if (!source.isFile()) {
                throw new FileNotFoundException(source.getPath());
            }
            if (source.length() <= IGNORE_KB * 1024L) {
                return source;
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source.getPath(), options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                throw new IOException("无法解析图片：" + source.getPath());
            }
            int longSide = Math.max(options.outWidth, options.outHeight);
            int sampleSize = 1;
            // Real Luban picks its sample size from the image's aspect ratio and long side, and it
            // rotates JPEGs by their EXIF orientation. This stub never rotates and only doubles
            // the sample size until the long side fits 1280. For example, a 4000 px long side
            // gives 4.
            while ((longSide + sampleSize - 1) / sampleSize > MAX_SIDE) {
                sampleSize *= 2;
            }

            options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
            if (bitmap == null) {
                throw new IOException("无法解析图片：" + source.getPath());
            }

            File dir = mContext.getCacheDir();
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("无法创建目录：" + dir.getPath());
            }
            File target = File.createTempFile("luban_", ".jpg", dir);
            try (FileOutputStream out = new FileOutputStream(target)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out)) {
                    throw new IOException("图片压缩失败：" + source.getPath());
                }
            } finally {
                bitmap.recycle();
            }
            return target;
        }
    }
}
