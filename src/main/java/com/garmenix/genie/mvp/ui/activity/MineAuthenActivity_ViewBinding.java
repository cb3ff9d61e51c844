/*
 * Wires MineAuthenActivity's layout to its fields and click handling, and later undoes that
 * wiring. The constructor looks up three image/text pairs and four clickable views by id, stores
 * them into the activity's fields, and routes every click on the four clickable views to the
 * activity's onClick. unbind must run at most once, after construction. It clears the activity's
 * fields and removes the click listeners from the views kept in this object.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmenix.genie.R;
import com.garmenix.genie.app.widget.SuperImageView;

public class MineAuthenActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: unbind sets it to null, and a second unbind detects that
   * and fails.
   */
  private MineAuthenActivity target;

  /**
   * The four clickable views are kept here only so unbind can detach their listeners. The image
   * and text views get no listener and need no such reference.
   */
  private View authenFrontView;

  private View authenAfterView;

  private View authenHoldView;

  private View authenActionView;

  @UiThread
  public MineAuthenActivity_ViewBinding(MineAuthenActivity target) {
    // Looks views up from the window's decor view, so the activity's content view must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAuthenActivity_ViewBinding(final MineAuthenActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has a different class. The
    // quoted description names the field in that error.
    target.authenFrontImg = Utils.findRequiredViewAsType(source, R.id.authen_front_img, "field 'authenFrontImg'", SuperImageView.class);
    target.authenFrontTxt = Utils.findRequiredViewAsType(source, R.id.authen_front_txt, "field 'authenFrontTxt'", TextView.class);
    // The description names both the field and onClick, because this view is needed both for the
    // field and for the click handler.
    view = Utils.findRequiredView(source, R.id.authen_front, "field 'authenFront' and method 'onClick'");
    target.authenFront = Utils.castView(view, R.id.authen_front, "field 'authenFront'", RelativeLayout.class);
    // The uncast view is kept so its listener can be cleared in unbind even after the activity
    // field has been set to null.
    authenFrontView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding the view to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.authenAfterImg = Utils.findRequiredViewAsType(source, R.id.authen_after_img, "field 'authenAfterImg'", SuperImageView.class);
    target.authenAfterTxt = Utils.findRequiredViewAsType(source, R.id.authen_after_txt, "field 'authenAfterTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.authen_after, "field 'authenAfter' and method 'onClick'");
    target.authenAfter = Utils.castView(view, R.id.authen_after, "field 'authenAfter'", RelativeLayout.class);
    authenAfterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.authenHoldImg = Utils.findRequiredViewAsType(source, R.id.authen_hold_img, "field 'authenHoldImg'", SuperImageView.class);
    target.authenHoldTxt = Utils.findRequiredViewAsType(source, R.id.authen_hold_txt, "field 'authenHoldTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.authen_hold, "field 'authenHold' and method 'onClick'");
    target.authenHold = Utils.castView(view, R.id.authen_hold, "field 'authenHold'", RelativeLayout.class);
    authenHoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike the three panels, the action view is cast to TextView, and there is no image/text
    // pair looked up for it.
    view = Utils.findRequiredView(source, R.id.authen_action, "field 'authenAction' and method 'onClick'");
    target.authenAction = Utils.castView(view, R.id.authen_action, "field 'authenAction'", TextView.class);
    authenActionView = view;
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
    MineAuthenActivity target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the object is marked unbound even if a later
    // step fails.
    this.target = null;

    target.authenFrontImg = null;
    target.authenFrontTxt = null;
    target.authenFront = null;
    target.authenAfterImg = null;
    target.authenAfterTxt = null;
    target.authenAfter = null;
    target.authenHoldImg = null;
    target.authenHoldTxt = null;
    target.authenHold = null;
    target.authenAction = null;

    // Setting the listener to null drops the anonymous listener, which holds a reference to the
    // activity.
    authenFrontView.setOnClickListener(null);
    authenFrontView = null;
    authenAfterView.setOnClickListener(null);
    authenAfterView = null;
    authenHoldView.setOnClickListener(null);
    authenHoldView = null;
    authenActionView.setOnClickListener(null);
    authenActionView = null;
  }
}
