/*
 * Binds the contacts screen's views into a ContactsFragment's fields through ButterKnife and
 * routes clicks on six of them to the fragment's onViewClicked. The constructor looks each id up
 * under the given root view, checks its type and stores it on the target. It also keeps its own
 * reference to every clickable view, because unbind later needs those views to detach their
 * listeners. Construction must come first and unbind must be called once: a second unbind throws
 * because the target reference is already cleared.
 */
package com.garmenix.genie.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmenix.genie.R;
import com.garmenix.genie.app.widget.SlideView;

/**
 * Holds the bound fragment until unbind; a null target marks the binding as already released.
 */
public class ContactsFragment_ViewBinding implements Unbinder {
  private ContactsFragment target;

  /**
   * The six View fields below exist only so unbind can remove the click listeners it attached; the
   * fragment's own fields are nulled before that happens.
   */
  private View actionbarBackView;

  private View actionbarImgView;

  private View btnCintactsPhoneView;

  private View btnCintactsFriendsView;

  private View btnCintactsConnectionsView;

  private View tvFindNearbyView;

  /**
   * The target parameter is final because every anonymous listener captures it and calls
   * onViewClicked on it, so that one method must tell the six views apart by id.
   */
  @UiThread
  public ContactsFragment_ViewBinding(final ContactsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field description if the id is missing from
    // the layout or the view has another type, so a renamed id fails here at bind time and not
    // later on a null field.
    target.actionbarLayout = Utils.findRequiredViewAsType(source, R.id.actionbar_layout, "field 'actionbarLayout'", LinearLayout.class);
    View view;
    // The view is fetched once as a plain View and then cast, so the same object both fills the
    // typed field and receives the listener. The description names the method as well because the
    // lookup serves both.
    view = Utils.findRequiredView(source, R.id.actionbar_back, "field 'actionbarBack' and method 'onViewClicked'");
    target.actionbarBack = Utils.castView(view, R.id.actionbar_back, "field 'actionbarBack'", ImageView.class);
    actionbarBackView = view;
    // DebouncingOnClickListener drops a rapid repeat tap, so onViewClicked is not run twice for
    // one quick double press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.actionbarTitle = Utils.findRequiredViewAsType(source, R.id.actionbar_title, "field 'actionbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.actionbar_img, "field 'actionbarImg' and method 'onViewClicked'");
    target.actionbarImg = Utils.castView(view, R.id.actionbar_img, "field 'actionbarImg'", ImageView.class);
    actionbarImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // swipeRefreshLayout gets no click listener, so it is only assigned here and has no kept View
    // field.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cintacts_phone, "field 'btnCintactsPhone' and method 'onViewClicked'");
    target.btnCintactsPhone = Utils.castView(view, R.id.btn_cintacts_phone, "field 'btnCintactsPhone'", TextView.class);
    btnCintactsPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cintacts_friends, "field 'btnCintactsFriends' and method 'onViewClicked'");
    target.btnCintactsFriends = Utils.castView(view, R.id.btn_cintacts_friends, "field 'btnCintactsFriends'", TextView.class);
    btnCintactsFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cintacts_connections, "field 'btnCintactsConnections' and method 'onViewClicked'");
    target.btnCintactsConnections = Utils.castView(view, R.id.btn_cintacts_connections, "field 'btnCintactsConnections'", TextView.class);
    btnCintactsConnectionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_nearby, "field 'tvFindNearby' and method 'onViewClicked'");
    target.tvFindNearby = Utils.castView(view, R.id.tv_find_nearby, "field 'tvFindNearby'", TextView.class);
    tvFindNearbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last four lookups only fill fields. None of them is clickable, so unbind only nulls them
    // on the target.
    target.rvFindNearby = Utils.findRequiredViewAsType(source, R.id.rv_find_nearby, "field 'rvFindNearby'", RecyclerView.class);
    target.tvFindGroups = Utils.findRequiredViewAsType(source, R.id.tv_find_groups, "field 'tvFindGroups'", TextView.class);
    target.rvFindGroups = Utils.findRequiredViewAsType(source, R.id.rv_find_groups, "field 'rvFindGroups'", RecyclerView.class);
    target.cintactsAd = Utils.findRequiredViewAsType(source, R.id.cintacts_ad, "field 'cintactsAd'", SlideView.class);
  }

  /**
   * Callers must run this on the object returned by binding, at most once, before the fragment's
   * view is dropped.
   */
  @Override
  @CallSuper
  public void unbind() {
    ContactsFragment target = this.target;
    // The binding is cleared first, so a repeated call fails here before any listener is touched
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from holding views of a layout that is being
    // destroyed.
    target.actionbarLayout = null;
    target.actionbarBack = null;
    target.actionbarTitle = null;
    target.actionbarImg = null;
    target.swipeRefreshLayout = null;
    target.btnCintactsPhone = null;
    target.btnCintactsFriends = null;
    target.btnCintactsConnections = null;
    target.tvFindNearby = null;
    target.rvFindNearby = null;
    target.tvFindGroups = null;
    target.rvFindGroups = null;
    target.cintactsAd = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which still
    // holds the fragment.
    actionbarBackView.setOnClickListener(null);
    actionbarBackView = null;
    actionbarImgView.setOnClickListener(null);
    actionbarImgView = null;
    btnCintactsPhoneView.setOnClickListener(null);
    btnCintactsPhoneView = null;
    btnCintactsFriendsView.setOnClickListener(null);
    btnCintactsFriendsView = null;
    btnCintactsConnectionsView.setOnClickListener(null);
    btnCintactsConnectionsView = null;
    tvFindNearbyView.setOnClickListener(null);
    tvFindNearbyView = null;
  }
}
