/*
 * Binds the member screen's views to fields of a MineMemberActivity and routes clicks on seven of
 * those views to its onClick method. The constructor looks up every view by id, assigns each to a
 * target field and attaches a debounced listener to the clickable ones. It also keeps the
 * clickable views in its own fields so that unbind can later remove their listeners. The
 * constructor must run first, and unbind may run only once per binding.
 */
package com.garmenix.genie.mvp.ui.activity;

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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the activity and the clicked views from construction until unbind, which is the only place
 * that releases them.
 */
public class MineMemberActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind, so a null value means the bindings are
   * already cleared.
   */
  private MineMemberActivity target;

  /**
   * Kept so unbind can remove the listener; the same applies to the six fields that follow.
   */
  private View view7f09023d;

  private View view7f090243;

  private View view7f090249;

  private View view7f09023a;

  private View view7f09024f;

  private View view7f09001d;

  private View view7f090025;

  @UiThread
  public MineMemberActivity_ViewBinding(MineMemberActivity target) {
    // Uses the window's decor view as the lookup root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineMemberActivity_ViewBinding(final MineMemberActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view is not the requested class; the
    // quoted field name appears in that error message.
    target.mineHead = Utils.findRequiredViewAsType(source, R.id.mine_head, "field 'mineHead'", CircleImageView.class);
    target.mineName = Utils.findRequiredViewAsType(source, R.id.mine_name, "field 'mineName'", TextView.class);
    target.memberGoods1Name = Utils.findRequiredViewAsType(source, R.id.member_goods_1_name, "field 'memberGoods1Name'", TextView.class);
    target.memberGoods1Txt = Utils.findRequiredViewAsType(source, R.id.member_goods_1_txt, "field 'memberGoods1Txt'", TextView.class);
    target.memberGoods1Img = Utils.findRequiredViewAsType(source, R.id.member_goods_1_img, "field 'memberGoods1Img'", ImageView.class);
    // Finds the view as a plain View first because it is needed twice: once cast into the
    // memberGoods1 field and once to receive the click listener.
    view = Utils.findRequiredView(source, R.id.member_goods_1, "field 'memberGoods1' and method 'onClick'");
    target.memberGoods1 = Utils.castView(view, R.id.member_goods_1, "field 'memberGoods1'", LinearLayout.class);
    view7f09023d = view;
    // DebouncingOnClickListener swallows a second click that arrives before the first one has been
    // handled, which prevents double-launching whatever onClick does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick with the clicked view, so the activity must
        // distinguish the seven sources by the view passed in.
        target.onClick(p0);
      }
    });
    target.memberGoods2Name = Utils.findRequiredViewAsType(source, R.id.member_goods_2_name, "field 'memberGoods2Name'", TextView.class);
    target.memberGoods2Txt = Utils.findRequiredViewAsType(source, R.id.member_goods_2_txt, "field 'memberGoods2Txt'", TextView.class);
    target.memberGoods2Img = Utils.findRequiredViewAsType(source, R.id.member_goods_2_img, "field 'memberGoods2Img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.member_goods_2, "field 'memberGoods2' and method 'onClick'");
    target.memberGoods2 = Utils.castView(view, R.id.member_goods_2, "field 'memberGoods2'", LinearLayout.class);
    view7f090243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.memberGoods3Name = Utils.findRequiredViewAsType(source, R.id.member_goods_3_name, "field 'memberGoods3Name'", TextView.class);
    target.memberGoods3Txt = Utils.findRequiredViewAsType(source, R.id.member_goods_3_txt, "field 'memberGoods3Txt'", TextView.class);
    target.memberGoods3Img = Utils.findRequiredViewAsType(source, R.id.member_goods_3_img, "field 'memberGoods3Img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.member_goods_3, "field 'memberGoods3' and method 'onClick'");
    target.memberGoods3 = Utils.castView(view, R.id.member_goods_3, "field 'memberGoods3'", LinearLayout.class);
    view7f090249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.member_action, "field 'memberAction' and method 'onClick'");
    target.memberAction = Utils.castView(view, R.id.member_action, "field 'memberAction'", TextView.class);
    view7f09023a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.memberExplain = Utils.findRequiredViewAsType(source, R.id.member_explain, "field 'memberExplain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.member_help, "field 'memberHelp' and method 'onClick'");
    target.memberHelp = Utils.castView(view, R.id.member_help, "field 'memberHelp'", TextView.class);
    view7f09024f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.memberGoods1Title = Utils.findRequiredViewAsType(source, R.id.member_goods_1_title, "field 'memberGoods1Title'", TextView.class);
    target.memberGoods1Hint = Utils.findRequiredViewAsType(source, R.id.member_goods_1_hint, "field 'memberGoods1Hint'", TextView.class);
    target.memberGoods2Title = Utils.findRequiredViewAsType(source, R.id.member_goods_2_title, "field 'memberGoods2Title'", TextView.class);
    target.memberGoods2Hint = Utils.findRequiredViewAsType(source, R.id.member_goods_2_hint, "field 'memberGoods2Hint'", TextView.class);
    target.memberGoods3Title = Utils.findRequiredViewAsType(source, R.id.member_goods_3_title, "field 'memberGoods3Title'", TextView.class);
    target.memberGoods3Hint = Utils.findRequiredViewAsType(source, R.id.member_goods_3_hint, "field 'memberGoods3Hint'", TextView.class);
    // The back view is not stored in any activity field; it is looked up only so it can receive a
    // listener.
    view = Utils.findRequiredView(source, R.id.actionbar_back, "method 'onClick'");
    view7f09001d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.actionbar_text, "method 'onClick'");
    view7f090025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the activity's view references and removes every listener, which breaks the link from
   * the views back to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineMemberActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared first, and the local copy is used for the rest of the
    // method.
    this.target = null;

    target.mineHead = null;
    target.mineName = null;
    target.memberGoods1Name = null;
    target.memberGoods1Txt = null;
    target.memberGoods1Img = null;
    target.memberGoods1 = null;
    target.memberGoods2Name = null;
    target.memberGoods2Txt = null;
    target.memberGoods2Img = null;
    target.memberGoods2 = null;
    target.memberGoods3Name = null;
    target.memberGoods3Txt = null;
    target.memberGoods3Img = null;
    target.memberGoods3 = null;
    target.memberAction = null;
    target.memberExplain = null;
    target.memberHelp = null;
    target.memberGoods1Title = null;
    target.memberGoods1Hint = null;
    target.memberGoods2Title = null;
    target.memberGoods2Hint = null;
    target.memberGoods3Title = null;
    target.memberGoods3Hint = null;

    // Each stored view has its listener removed and is then dropped, so the anonymous listeners
    // that capture target no longer keep it reachable.
    view7f09023d.setOnClickListener(null);
    view7f09023d = null;
    view7f090243.setOnClickListener(null);
    view7f090243 = null;
    view7f090249.setOnClickListener(null);
    view7f090249 = null;
    view7f09023a.setOnClickListener(null);
    view7f09023a = null;
    view7f09024f.setOnClickListener(null);
    view7f09024f = null;
    view7f09001d.setOnClickListener(null);
    view7f09001d = null;
    view7f090025.setOnClickListener(null);
    view7f090025 = null;
  }
}
