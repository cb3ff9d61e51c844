/*
 * Binds MessageFragment's title bar views and ad carousel through ButterKnife and routes taps on
 * the title bar image to the fragment's onClick, which opens the popup menu. The fragment's
 * onCreateView creates this binding and onDestroyView calls unbind on it. Only the image view is
 * kept here, so its listener can be removed later.
 */
package com.garmenix.genie.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmenix.genie.R;
import com.garmenix.genie.app.widget.SlideView;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  private View actionbarImgView;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    target.actionbarLayout = Utils.findRequiredViewAsType(source, R.id.actionbar_layout, "field 'actionbarLayout'", LinearLayout.class);
    target.actionbarTitle = Utils.findRequiredViewAsType(source, R.id.actionbar_title, "field 'actionbarTitle'", TextView.class);
    View view;
    // If actionbar_img is absent or is not an ImageView, binding throws and names both the field
    // and onClick.
    view = Utils.findRequiredView(source, R.id.actionbar_img, "field 'actionbarImg' and method 'onClick'");
    target.actionbarImg = Utils.castView(view, R.id.actionbar_img, "field 'actionbarImg'", ImageView.class);
    actionbarImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.messageAd = Utils.findRequiredViewAsType(source, R.id.message_ad, "field 'messageAd'", SlideView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // MessageFragment calls unbind from onDestroyView, and a second call for the same binding
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbarLayout = null;
    target.actionbarTitle = null;
    target.actionbarImg = null;
    target.messageAd = null;

    // Removing the listener drops the captured fragment from the image view after the fields are
    // nulled.
    actionbarImgView.setOnClickListener(null);
    actionbarImgView = null;
  }
}
