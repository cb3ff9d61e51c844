/*
 * Binds ResumeEvaluateActivity's two fields to views under a root and routes taps on the submit
 * view to its onClick. unbind nulls those fields and detaches that listener, and it throws if run
 * a second time.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmenix.genie.R;

public class ResumeEvaluateActivity_ViewBinding implements Unbinder {
  private ResumeEvaluateActivity target;

  private View view2131296564;

  @UiThread
  public ResumeEvaluateActivity_ViewBinding(ResumeEvaluateActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeEvaluateActivity_ViewBinding(final ResumeEvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.evaluateContent = Utils.findRequiredViewAsType(source, R.id.evaluate_content, "field 'evaluateContent'", EditText.class);
    target.evaluateNumber = Utils.findRequiredViewAsType(source, R.id.evaluate_number, "field 'evaluateNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.evaluate_sumbit, "method 'onClick'");
    view2131296564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeEvaluateActivity target = this.target;
    // target is nulled on the first call, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evaluateContent = null;
    target.evaluateNumber = null;

    // Removing the listener drops the anonymous listener's reference to the activity from the
    // submit view.
    view2131296564.setOnClickListener(null);
    view2131296564 = null;
  }
}
