/*
 * Connects a MainActivity to its layout. The constructor fills twelve view fields from the given
 * root and attaches click listeners to the cop_home, cop_message, cop_contacts, cop_workbench and
 * cop_mine views, all routed to target.onViewClicked. unbind undoes this by nulling the fields and
 * detaching the listeners, and can succeed only once per binding. The five clickable views are
 * stored in fields only so that unbind can reach them again.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmenix.genie.R;
import com.garmenix.genie.app.widget.DragPointView;
import com.garmenix.genie.app.widget.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks a binding that has already been released.
     */
    private MainActivity target;

    /**
     * Held so unbind can remove the listener set on this view.
     */
    private View view7f0900b8;
    private View view7f0900bb;
    private View view7f0900b5;
    private View view7f0900c1;
    private View view7f0900be;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the root, so every id must exist somewhere in the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not of the stated class; the
        // quoted text names the field in that error.
        target.copHomeImg = Utils.findRequiredViewAsType(source, R.id.cop_home_img, "field 'copHomeImg'", ImageView.class);
        target.copHomeText = Utils.findRequiredViewAsType(source, R.id.cop_home_text, "field 'copHomeText'", TextView.class);
        target.copMessageImg = Utils.findRequiredViewAsType(source, R.id.cop_message_img, "field 'copMessageImg'", ImageView.class);
        target.copMessageText = Utils.findRequiredViewAsType(source, R.id.cop_message_text, "field 'copMessageText'", TextView.class);
        target.copContactsImg = Utils.findRequiredViewAsType(source, R.id.cop_contacts_img, "field 'copContactsImg'", ImageView.class);
        target.copContactsText = Utils.findRequiredViewAsType(source, R.id.cop_contacts_text, "field 'copContactsText'", TextView.class);
        target.copWorkbenchImg = Utils.findRequiredViewAsType(source, R.id.cop_workbench_img, "field 'copWorkbenchImg'", ImageView.class);
        target.copWorkbenchText = Utils.findRequiredViewAsType(source, R.id.cop_workbench_text, "field 'copWorkbenchText'", TextView.class);
        target.copMineImg = Utils.findRequiredViewAsType(source, R.id.cop_mine_img, "field 'copMineImg'", ImageView.class);
        target.copMineText = Utils.findRequiredViewAsType(source, R.id.cop_mine_text, "field 'copMineText'", TextView.class);
        target.unreadNumber = Utils.findRequiredViewAsType(source, R.id.unread_number, "field 'unreadNumber'", DragPointView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.home_center_content, "field 'viewPager'", NoScrollViewPager.class);
        view = Utils.findRequiredView(source, R.id.cop_home, "method 'onViewClicked'");
        view7f0900b8 = view;
        // Clicks that arrive before the main thread re-enables the debouncing listener are
        // dropped, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cop_message, "method 'onViewClicked'");
        view7f0900bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cop_contacts, "method 'onViewClicked'");
        view7f0900b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cop_workbench, "method 'onViewClicked'");
        view7f0900c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cop_mine, "method 'onViewClicked'");
        view7f0900be = view;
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
        MainActivity target = this.target;
        // A second call fails here, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.copHomeImg = null;
        target.copHomeText = null;
        target.copMessageImg = null;
        target.copMessageText = null;
        target.copContactsImg = null;
        target.copContactsText = null;
        target.copWorkbenchImg = null;
        target.copWorkbenchText = null;
        target.copMineImg = null;
        target.copMineText = null;
        target.unreadNumber = null;
        target.viewPager = null;

        // Detaching the listeners drops their references to the activity together with the stored
        // views.
        view7f0900b8.setOnClickListener(null);
        view7f0900b8 = null;
        view7f0900bb.setOnClickListener(null);
        view7f0900bb = null;
        view7f0900b5.setOnClickListener(null);
        view7f0900b5 = null;
        view7f0900c1.setOnClickListener(null);
        view7f0900c1 = null;
        view7f0900be.setOnClickListener(null);
        view7f0900be = null;
    }
}
