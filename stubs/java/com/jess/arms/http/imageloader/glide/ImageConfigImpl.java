// Stand-in for the MVPArms framework (com.jess.arms), not served by any registry: the members the app calls.
package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

/**
 * What to load into which view, with placeholder, error image and corner radius.
 */
public class ImageConfigImpl {
    public final Object url;
    public final ImageView imageView;
    public final int placeholder;
    public final int errorPic;
    public final int imageRadius;

    private ImageConfigImpl(Builder builder) {
        url = builder.url;
        imageView = builder.imageView;
        placeholder = builder.placeholder;
        errorPic = builder.errorPic;
        imageRadius = builder.imageRadius;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Object url;
        private ImageView imageView;
        private int placeholder;
        private int errorPic;
        private int imageRadius;

        public Builder url(Object url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public Builder imageRadius(int imageRadius) {
            this.imageRadius = imageRadius;
            return this;
        }

        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
