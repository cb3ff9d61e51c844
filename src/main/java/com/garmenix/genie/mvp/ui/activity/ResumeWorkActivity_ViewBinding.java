/*
 * Binds the work-experience form's views into a ResumeWorkActivity and sends five tap targets to
 * its onClick, then releases everything on unbind. The constructor looks up the eight input views
 * and the delete button under a source root and stores them in the activity's fields. It also
 * keeps its own references to the five clickable views so their listeners can be detached later.
 * unbind clears the fields and listeners and throws if it is called a second time.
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

public class ResumeWorkActivity_ViewBinding implements Unbinder {

  private ResumeWorkActivity target;

  private View workDeleteView;
  private View workPositionNatureLayoutView;
  private View workTimeJoinLayoutView;
  private View workTimeOutLayoutView;
  private View workSumbitView;

  @UiThread
  public ResumeWorkActivity_ViewBinding(ResumeWorkActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeWorkActivity_ViewBinding(final ResumeWorkActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong view type, naming the field in the
    // error.
    target.workCompany = Utils.findRequiredViewAsType(source, R.id.work_company, "field 'workCompany'", EditText.class);
    target.workPositionName = Utils.findRequiredViewAsType(source, R.id.work_position_name, "field 'workPositionName'", EditText.class);
    target.workPositionNature = Utils.findRequiredViewAsType(source, R.id.work_position_nature, "field 'workPositionNature'", TextView.class);
    target.workTimeJoin = Utils.findRequiredViewAsType(source, R.id.work_time_join, "field 'workTimeJoin'", TextView.class);
    target.workTimeOut = Utils.findRequiredViewAsType(source, R.id.work_time_out, "field 'workTimeOut'", TextView.class);
    target.workDesc = Utils.findRequiredViewAsType(source, R.id.work_desc, "field 'workDesc'", EditText.class);
    target.workSkill = Utils.findRequiredViewAsType(source, R.id.work_skill, "field 'workSkill'", EditText.class);
    target.workResult = Utils.findRequiredViewAsType(source, R.id.work_result, "field 'workResult'", EditText.class);
    // The delete button is both a field and a click target, so it is found once, cast for the
    // field, and kept uncast for the listener.
    View view = Utils.findRequiredView(source, R.id.work_delete, "field 'workDelete' and method 'onClick'");
    target.workDelete = Utils.castView(view, R.id.work_delete, "field 'workDelete'", TextView.class);
    workDeleteView = view;
    // All five listeners forward to one onClick that switches on the id; the layout rows, not the
    // TextViews inside them, receive the date and type taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_position_nature_layout, "method 'onClick'");
    workPositionNatureLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_time_join_layout, "method 'onClick'");
    workTimeJoinLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_time_out_layout, "method 'onClick'");
    workTimeOutLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_sumbit, "method 'onClick'");
    workSumbitView = view;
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
    ResumeWorkActivity target = this.target;
    // target is cleared first, so a repeated unbind fails here instead of working on views that
    // are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workCompany = null;
    target.workPositionName = null;
    target.workPositionNature = null;
    target.workTimeJoin = null;
    target.workTimeOut = null;
    target.workDesc = null;
    target.workSkill = null;
    target.workResult = null;
    target.workDelete = null;

    // Removing the listeners drops the anonymous classes that capture target.
    workDeleteView.setOnClickListener(null);
    workDeleteView = null;
    workPositionNatureLayoutView.setOnClickListener(null);
    workPositionNatureLayoutView = null;
    workTimeJoinLayoutView.setOnClickListener(null);
    workTimeJoinLayoutView = null;
    workTimeOutLayoutView.setOnClickListener(null);
    workTimeOutLayoutView = null;
    workSumbitView.setOnClickListener(null);
    workSumbitView = null;
  }
}
