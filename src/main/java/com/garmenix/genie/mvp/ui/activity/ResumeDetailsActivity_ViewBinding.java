/*
 * Binds the view fields and the click handler of ResumeDetailsActivity to its layout with
 * ButterKnife, and undoes both in unbind. Ten views are assigned to fields. Six clickable sections
 * each get a debouncing listener that forwards to the activity's single onClick, which tells them
 * apart by id. The clickable views are kept in this object's own fields so that unbind can detach
 * their listeners. unbind may run only once.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmenix.genie.R;

public class ResumeDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, so a second unbind throws.
   */
  private ResumeDetailsActivity target;

  /**
   * These six views are held only so unbind can remove their listeners.
   */
  private View resumeMydataLayoutView;
  private View resumeWorkView;
  private View resumeEducationView;
  private View resumeEvaluateView;
  private View resumeEnclosureView;
  private View resumeIntentionLayoutView;

  @UiThread
  public ResumeDetailsActivity_ViewBinding(ResumeDetailsActivity target) {
    // Uses the decor view as the root, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeDetailsActivity_ViewBinding(final ResumeDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable section in turn, one after another.
    View view;
    // Each lookup fails at once with the quoted field name if the view is missing or has another
    // type.
    target.resumeWorkRecycler = Utils.findRequiredViewAsType(source, R.id.resume_work_recycler, "field 'resumeWorkRecycler'", RecyclerView.class);
    target.resumeEducationRecycler = Utils.findRequiredViewAsType(source, R.id.resume_education_recycler, "field 'resumeEducationRecycler'", RecyclerView.class);
    target.resumeEnclosureRecycler = Utils.findRequiredViewAsType(source, R.id.resume_enclosure_recycler, "field 'resumeEnclosureRecycler'", RecyclerView.class);
    target.resumeIntentionState = Utils.findRequiredViewAsType(source, R.id.resume_intention_state, "field 'resumeIntentionState'", TextView.class);
    target.resumeIntentionIndustry = Utils.findRequiredViewAsType(source, R.id.resume_intention_industry, "field 'resumeIntentionIndustry'", TextView.class);
    target.resumeIntentionPosition = Utils.findRequiredViewAsType(source, R.id.resume_intention_position, "field 'resumeIntentionPosition'", TextView.class);
    target.resumeIntentionNature = Utils.findRequiredViewAsType(source, R.id.resume_intention_nature, "field 'resumeIntentionNature'", TextView.class);
    target.resumeIntentionAddress = Utils.findRequiredViewAsType(source, R.id.resume_intention_address, "field 'resumeIntentionAddress'", TextView.class);
    target.resumeIntentionSalary = Utils.findRequiredViewAsType(source, R.id.resume_intention_salary, "field 'resumeIntentionSalary'", TextView.class);
    target.resumeEvaluateText = Utils.findRequiredViewAsType(source, R.id.resume_evaluate_text, "field 'resumeEvaluateText'", TextView.class);
    // The quoted method name appears in the error if this clickable id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.resume_mydata_layout, "method 'onClick'");
    resumeMydataLayoutView = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
    // main thread re-enables it, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    // Same pattern as above: find the view, keep it for unbind, forward clicks to onClick.
    view = Utils.findRequiredView(source, R.id.resume_intention_layout, "method 'onClick'");
    resumeIntentionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resume_work, "method 'onClick'");
    resumeWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resume_education, "method 'onClick'");
    resumeEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resume_evaluate, "method 'onClick'");
    resumeEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The attachments section is the last of the six and is wired the same way.
    view = Utils.findRequiredView(source, R.id.resume_enclosure, "method 'onClick'");
    resumeEnclosureView = view;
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
    ResumeDetailsActivity target = this.target;
    // Guards against a second unbind, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity keeps no view references after teardown.
    target.resumeWorkRecycler = null;
    target.resumeEducationRecycler = null;
    target.resumeEnclosureRecycler = null;
    target.resumeIntentionState = null;
    target.resumeIntentionIndustry = null;
    target.resumeIntentionPosition = null;
    target.resumeIntentionNature = null;
    target.resumeIntentionAddress = null;
    target.resumeIntentionSalary = null;
    target.resumeEvaluateText = null;

    // Removing each listener breaks the link from the view back to target, which the anonymous
    // listener captured, before the stored view is dropped.
    resumeMydataLayoutView.setOnClickListener(null);
    resumeMydataLayoutView = null;
    resumeIntentionLayoutView.setOnClickListener(null);
    resumeIntentionLayoutView = null;
    resumeWorkView.setOnClickListener(null);
    resumeWorkView = null;
    resumeEducationView.setOnClickListener(null);
    resumeEducationView = null;
    resumeEvaluateView.setOnClickListener(null);
    resumeEvaluateView = null;
    resumeEnclosureView.setOnClickListener(null);
    resumeEnclosureView = null;
  }
}
