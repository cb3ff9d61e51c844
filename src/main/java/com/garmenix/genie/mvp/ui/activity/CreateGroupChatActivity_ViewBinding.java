/*
 * Connects the CreateGroupChatActivity layout to the activity. The constructor looks up five views
 * into the activity's fields and wires three clickable views to its single onViewClicked method.
 * It keeps references to those three views so that unbind can detach them. unbind clears every
 * field and listener, and it can run only once.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class CreateGroupChatActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the bindings as cleared.
   */
  private CreateGroupChatActivity target;

  private View view7f090025;

  private View view7f0900c5;

  private View view7f0900c6;

  @UiThread
  public CreateGroupChatActivity_ViewBinding(CreateGroupChatActivity target) {
    // With no source view given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateGroupChatActivity_ViewBinding(final CreateGroupChatActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the given type, so
    // the layout must contain all of these views.
    target.ctGroupHead = Utils.findRequiredViewAsType(source, R.id.ct_group_head, "field 'ctGroupHead'", CircleImageView.class);
    target.ctGroupName = Utils.findRequiredViewAsType(source, R.id.ct_group_name, "field 'ctGroupName'", TextView.class);
    target.ctGroupIntroduction = Utils.findRequiredViewAsType(source, R.id.ct_group_introduction, "field 'ctGroupIntroduction'", EditText.class);
    target.ctGroupChildNumber = Utils.findRequiredViewAsType(source, R.id.ct_group_child_number, "field 'ctGroupChildNumber'", TextView.class);
    target.ctGroupRecyclerview = Utils.findRequiredViewAsType(source, R.id.ct_group_recyclerview, "field 'ctGroupRecyclerview'", RecyclerView.class);
    // All three click targets call the same onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.actionbar_text, "method 'onViewClicked'");
    view7f090025 = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // reset. This works on top of the activity's own isCanClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ct_group_choose_head, "method 'onViewClicked'");
    view7f0900c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ct_group_choose_name, "method 'onViewClicked'");
    view7f0900c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateGroupChatActivity target = this.target;
    // A second unbind throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctGroupHead = null;
    target.ctGroupName = null;
    target.ctGroupIntroduction = null;
    target.ctGroupChildNumber = null;
    target.ctGroupRecyclerview = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // at the activity.
    view7f090025.setOnClickListener(null);
    view7f090025 = null;
    view7f0900c5.setOnClickListener(null);
    view7f0900c5 = null;
    view7f0900c6.setOnClickListener(null);
    view7f0900c6 = null;
  }
}
