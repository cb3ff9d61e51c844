/*
 * Builds AMap marker icons by styling a TextView, with the given background and color resources
 * and a text size in sp, and rendering it through BitmapDescriptorFactory.fromView. Two private
 * helpers draw a translucent filled circle with a solid border of the same color and wrap it in a
 * Drawable.
 */
package com.garmenix.genie.app.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.jess.arms.utils.ArmsUtils;

/**
 * 地图工具类
 */

public class MapUtils {
    /*创建地图描写的view*/
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static BitmapDescriptor getBitmapDesFromPadding(Context mApplication,String titleStr,int textBag,int textColor,int textSize) {
        TextView textView = new TextView(mApplication);
        textView.setText(titleStr);
        textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        textView.setBackgroundResource(textBag);
        // textColor is a color resource id, not a color value, and textBag is a drawable resource
        // id.
        textView.setTextColor(mApplication.getResources().getColor(textColor));
        // The text sits at the top center of the background with a 9dp top padding, unlike
        // getBitmapDes, which centers it with no padding.
        textView.setPadding(0, ArmsUtils.dip2px(mApplication, 9), 0, 0);

        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // Wrap-content sizing lets the rendered icon take the size of the text plus its
        // background.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);
        return BitmapDescriptorFactory.fromView(textView);
    }
    /*创建地图描写的view*/
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static BitmapDescriptor getBitmapDes(Context mApplication,String titleStr,int textBag,int textColor, int textSize) {
        TextView textView = new TextView(mApplication);
        textView.setText(titleStr);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(mApplication.getResources().getColor(textColor));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView.setBackgroundResource(textBag);
        return BitmapDescriptorFactory.fromView(textView);
    }
/******************自定义地图描写**************************************/

    private Drawable getDrawAble(Context mApplication){
        // The 50dp value is a radius; drawCircle makes the bitmap twice that wide, so the circle
        // is 100dp across, for example 200x200 px at density 2.
        int size = ArmsUtils.dip2px(mApplication, 50);//直径 100
        Drawable drawable = new BitmapDrawable(null, drawCircle(size,mApplication));
        return drawable;
    }
    /*绘制带边框的圆形图*/
    private Bitmap drawCircle(int size,Context mApplication) {

        // A square of side 2*size puts the circle's center at (size, size).
        Bitmap bitmap = Bitmap.createBitmap(size * 2, size * 2,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Paint paint1=new Paint();
        paint1.setColor(Color.parseColor("#e6ae07"));//背景色
        // setAlpha after setColor replaces the color's alpha with 160 out of 255, so the fill is
        // translucent.
        paint1.setAlpha(160);//透明度
        // The radius size-10 leaves a 10 px margin inside the bitmap's edge.
        canvas.drawCircle(size, size, size-10, paint1);

        //抗锯齿
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#e6ae07"));//边框颜色
        paint.setStyle(Paint.Style.STROKE);//空心，只有边框，没有背景颜色
        // The 4dp stroke is centered on the same radius, so half of it reaches into the 10 px
        // margin; at density 2 that half is 4 px.
        paint.setStrokeWidth(ArmsUtils.dip2px(mApplication, 4));//线宽
        canvas.drawCircle(size, size, size-10, paint);//绘制边框

        return bitmap;
    }
}
