/*
 * Connects FriendsChooseActivity's annotated fields to views found by id under a root view, and
 * routes clicks on actionbar_text to onViewClicked. Calling unbind releases those references and
 * removes the click listener; it can run only once per binding.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmenix.genie.R;

public class FriendsChooseActivity_ViewBinding implements Unbinder {
  private FriendsChooseActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View actionbarTextView;

  @UiThread
  public FriendsChooseActivity_ViewBinding(FriendsChooseActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendsChooseActivity_ViewBinding(final FriendsChooseActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or has a different type, so a layout change fails
    // immediately here instead of causing a null field later.
    target.friendChooseSearch = Utils.findRequiredViewAsType(source, R.id.friend_choose_search, "field 'friendChooseSearch'", EditText.class);
    target.friendChooseRecyclerview = Utils.findRequiredViewAsType(source, R.id.friend_choose_recyclerview, "field 'friendChooseRecyclerview'", RecyclerView.class);
    target.friendRecyclerview = Utils.findRequiredViewAsType(source, R.id.friend_recyclerview, "field 'friendRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.actionbar_text, "method 'onViewClicked'");
    actionbarTextView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables them, so a
    // fast double tap does not call saveChoose twice.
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
    FriendsChooseActivity target = this.target;
    // Throws on a second unbind, since target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the check above.
    this.target = null;

    target.friendChooseSearch = null;
    target.friendChooseRecyclerview = null;
    target.friendRecyclerview = null;

    actionbarTextView.setOnClickListener(null);
    actionbarTextView = null;
  }
}
