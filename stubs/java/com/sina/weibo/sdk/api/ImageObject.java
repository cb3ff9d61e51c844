// Stand-in for the Weibo SDK (com.sina.weibo.sdk), not served by Maven Central: the members the app calls.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

/**
 * 微博分享的图片内容。
 */
public class ImageObject {
    private Bitmap mBitmap;

    public void setImageObject(Bitmap bitmap) {
        mBitmap = bitmap;
    }
}
