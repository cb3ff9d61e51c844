/*
 * Binds ResumeEducationActivity's annotated fields to views under a root and routes taps on five
 * views to its onClick. The constructor looks up each view by id, and Utils throws if a view is
 * missing or has the wrong type. The clickable views are kept in fields so unbind can detach their
 * listeners. unbind clears the target's view fields and those listeners, and it may run only once.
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

public class ResumeEducationActivity_ViewBinding implements Unbinder {
  private ResumeEducationActivity target;

  private View view7f0900e9;

  private View view7f0900eb;

  private View view7f0900ee;

  private View view7f0900f2;

  private View view7f0900f4;

  @UiThread
  public ResumeEducationActivity_ViewBinding(ResumeEducationActivity target) {
    // With only the activity given, its window's decor view is the search root, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeEducationActivity_ViewBinding(final ResumeEducationActivity target, View source) {
    this.target = target;

    View view;
    target.educationEducation = Utils.findRequiredViewAsType(source, R.id.education_education, "field 'educationEducation'", TextView.class);
    target.educationSchoolName = Utils.findRequiredViewAsType(source, R.id.education_school_name, "field 'educationSchoolName'", EditText.class);
    target.educationSchoolMajor = Utils.findRequiredViewAsType(source, R.id.education_school_major, "field 'educationSchoolMajor'", EditText.class);
    target.educationSchoolJoin = Utils.findRequiredViewAsType(source, R.id.education_school_join, "field 'educationSchoolJoin'", TextView.class);
    target.educationSchoolOut = Utils.findRequiredViewAsType(source, R.id.education_school_out, "field 'educationSchoolOut'", TextView.class);
    target.educationSchoolContent = Utils.findRequiredViewAsType(source, R.id.education_school_content, "field 'educationSchoolContent'", EditText.class);
    target.educationSchoolResult = Utils.findRequiredViewAsType(source, R.id.education_school_result, "field 'educationSchoolResult'", EditText.class);
    // The delete view is both a bound field and a click source, so it is found once and then cast,
    // and that single reference serves both uses.
    view = Utils.findRequiredView(source, R.id.education_delete, "field 'educationDelete' and method 'onClick'");
    target.educationDelete = Utils.castView(view, R.id.education_delete, "field 'educationDelete'", TextView.class);
    view7f0900e9 = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the main thread
    // re-enables clicks, then forwards the view to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout and submit views have no fields on the activity; they are kept here only so
    // unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.education_education_layout, "method 'onClick'");
    view7f0900eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.education_school_join_layout, "method 'onClick'");
    view7f0900ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.education_school_out_layout, "method 'onClick'");
    view7f0900f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.education_sumbit, "method 'onClick'");
    view7f0900f4 = view;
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
    ResumeEducationActivity target = this.target;
    // A second unbind throws instead of clearing again, because target is set to null on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.educationEducation = null;
    target.educationSchoolName = null;
    target.educationSchoolMajor = null;
    target.educationSchoolJoin = null;
    target.educationSchoolOut = null;
    target.educationSchoolContent = null;
    target.educationSchoolResult = null;
    target.educationDelete = null;

    // Removing each listener drops the anonymous listener's reference to the activity from the
    // views.
    view7f0900e9.setOnClickListener(null);
    view7f0900e9 = null;
    view7f0900eb.setOnClickListener(null);
    view7f0900eb = null;
    view7f0900ee.setOnClickListener(null);
    view7f0900ee = null;
    view7f0900f2.setOnClickListener(null);
    view7f0900f2 = null;
    view7f0900f4.setOnClickListener(null);
    view7f0900f4 = null;
  }
}
