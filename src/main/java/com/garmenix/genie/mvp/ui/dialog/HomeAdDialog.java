/*
 * Shows one advertisement image in a dialog fragment. newInstance stores the ad's JSON in the
 * arguments, and onCreateView parses it into an ADInfo, loads imgurl through the app's image
 * loader, and wires the image and close views. Tapping the image dismisses the dialog first and
 * then passes imgclickurl to the listener, if one is set. The listener is held only in a field, so
 * a recreated fragment has none until setOnItemListener is called again.
 */
package com.garmenix.genie.mvp.ui.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.mvp.model.entity.ADInfo;

/**
 * 首页广告弹窗：点图片回调广告链接，点关闭只关掉弹窗
 */
public class HomeAdDialog extends DialogFragment {

    private OnItemListener onItemListener;

    /**
     * @param adJson 一条广告（ADInfo）的 JSON
     */
    public static HomeAdDialog newInstance(String adJson) {
        HomeAdDialog dialog = new HomeAdDialog();
        Bundle bundle = new Bundle();
        // Kept in the arguments, the JSON outlives fragment recreation and is read back in
        // onCreateView.
        bundle.putString("p0", adJson);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, so it belongs in onCreate rather than
        // onCreateView.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.common_dialog_activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_home_ad, container, false);
        final ADInfo adInfo = JSON.parseObject(getArguments().getString("p0"), ADInfo.class);
        ImageView image = view.findViewById(R.id.iv_home_ad);
        ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(), ImageConfigImpl
                .builder()
                .url(adInfo.imgurl)
                .imageView(image)
                .build());
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onItemListener != null) {
                    onItemListener.onResult(adInfo.imgclickurl);
                }
            }
        });
        view.findViewById(R.id.tv_home_ad_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public interface OnItemListener {
        void onResult(String url);
    }
}
