/*
 * Connects SettingFeedbackActivity's text field, image list and action row to views found under a
 * root view, and routes taps on the action row to the activity's onClick. unbind clears all three
 * fields and removes the listener, so the views stop pointing back at the activity.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmenix.genie.R;

public class SettingFeedbackActivity_ViewBinding implements Unbinder {
  private SettingFeedbackActivity target;

  private View view7f09013a;

  @UiThread
  public SettingFeedbackActivity_ViewBinding(SettingFeedbackActivity target) {
    // When only an activity is given, the window's decor view is used as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingFeedbackActivity_ViewBinding(final SettingFeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent, and the typed lookups also throw if the view has a
    // different class.
    target.feedbackContent = Utils.findRequiredViewAsType(source, R.id.feedback_content, "field 'feedbackContent'", EditText.class);
    target.feedbackImg = Utils.findRequiredViewAsType(source, R.id.feedback_img, "field 'feedbackImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.feedback_action, "field 'feedbackAction' and method 'onClick'");
    target.feedbackAction = Utils.castView(view, R.id.feedback_action, "field 'feedbackAction'", TextView.class);
    // The clicked view is kept so that unbind can detach its listener later.
    view7f09013a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Taps go to onClick, where isCanClick and the id switch decide what happens.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFeedbackActivity target = this.target;
    // A second unbind fails at once, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackContent = null;
    target.feedbackImg = null;
    target.feedbackAction = null;

    view7f09013a.setOnClickListener(null);
    view7f09013a = null;
  }
}
