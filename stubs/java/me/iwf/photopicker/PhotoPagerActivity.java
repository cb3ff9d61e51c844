// Stand-in for PhotoPicker (me.iwf.photopicker), not served by Maven Central: the members the app calls.
package me.iwf.photopicker;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * 查看图片：显示 extras 里 "photos" 列表中 "current_item" 那一张（越界时显示第一张），点击关闭。
 * 不支持滑动切换和删除。
 */
public class PhotoPagerActivity extends Activity {
    private static final String EXTRA_PHOTOS = "photos";
    private static final String EXTRA_CURRENT_ITEM = "current_item";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> finish());
        setContentView(imageView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ArrayList<String> photos = getIntent().getStringArrayListExtra(EXTRA_PHOTOS);
        if (photos == null || photos.isEmpty()) {
            return;
        }
        int current = getIntent().getIntExtra(EXTRA_CURRENT_ITEM, 0);
        if (current < 0 || current >= photos.size()) {
            current = 0;
        }
        Glide.with(this).load(photos.get(current)).into(imageView);
    }
}
