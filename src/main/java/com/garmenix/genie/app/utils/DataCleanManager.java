/*
 * Empties the app's internal cache directory and, when external storage is mounted, the external
 * cache directory. Subdirectories are emptied recursively and then removed, while the two cache
 * directories themselves are kept.
 */
package com.garmenix.genie.app.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * ================================================
 * 缓存清理：删除应用内部缓存目录和外部存储上的缓存目录里的全部文件
 * ================================================
 */
public class DataCleanManager {

    /**
     * 清除全部缓存
     */
    public static void clearAllCache(Context context) {
        deleteDirContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDirContents(context.getExternalCacheDir());
        }
    }

    /**
     * 删除目录下的所有文件和子目录，目录本身保留
     */
    private static void deleteDirContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // A directory's contents are deleted first because File.delete does not remove a
                // non-empty directory.
                deleteDirContents(child);
            }
            child.delete();
        }
    }
}
