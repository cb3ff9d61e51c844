// Stand-in for the MVPArms framework (com.jess.arms), not served by any registry: the members the app calls.
package com.jess.arms.http.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

/**
 * Loads images through Glide as an ImageConfigImpl describes them.
 */
public class ImageLoader {

    public void loadImage(Context context, ImageConfigImpl config) {
        RequestOptions options = new RequestOptions();
        if (config.placeholder != 0) {
            options = options.placeholder(config.placeholder);
        }
        if (config.errorPic != 0) {
            options = options.error(config.errorPic);
        }
        if (config.imageRadius > 0) {
            options = options.transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(config.imageRadius));
        }
        RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(context).load(config.url).apply(options);
        request.into(config.imageView);
    }
}
