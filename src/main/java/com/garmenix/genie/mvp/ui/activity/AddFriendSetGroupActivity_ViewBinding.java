/*
 * Butter Knife binding for AddFriendSetGroupActivity. The constructor finds the four views by id
 * and writes them straight into the activity's fields. It also routes debounced taps on the
 * action-bar text to onViewClicked. unbind reverses all of this exactly once.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmenix.genie.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddFriendSetGroupActivity_ViewBinding implements Unbinder {
  private AddFriendSetGroupActivity target;

  private View actionbarTextView;

  @UiThread
  public AddFriendSetGroupActivity_ViewBinding(AddFriendSetGroupActivity target) {
    // Searches from the window's decor view, so the title-bar views outside the content layout are
    // found too; the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFriendSetGroupActivity_ViewBinding(final AddFriendSetGroupActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted string names the field
    // in that error.
    target.friendSetHead = Utils.findRequiredViewAsType(source, R.id.friend_set_head, "field 'friendSetHead'", CircleImageView.class);
    target.friendSetNickname = Utils.findRequiredViewAsType(source, R.id.friend_set_nickname, "field 'friendSetNickname'", TextView.class);
    target.friendSetDetails = Utils.findRequiredViewAsType(source, R.id.friend_set_details, "field 'friendSetDetails'", TextView.class);
    target.friendSetFenzu = Utils.findRequiredViewAsType(source, R.id.friend_set_fenzu, "field 'friendSetFenzu'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.actionbar_text, "method 'onViewClicked'");
    actionbarTextView = view;
    // The debouncing listener collapses rapid repeat taps before forwarding to onViewClicked.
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
    AddFriendSetGroupActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.friendSetHead = null;
    target.friendSetNickname = null;
    target.friendSetDetails = null;
    target.friendSetFenzu = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps it alive.
    actionbarTextView.setOnClickListener(null);
    actionbarTextView = null;
  }
}
