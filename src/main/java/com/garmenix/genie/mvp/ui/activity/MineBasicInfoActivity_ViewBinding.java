/*
 * Wires the views of the basic-info screen into the fields of MineBasicInfoActivity and routes
 * clicks from nine views to its single onViewClicked method. The two-argument constructor looks up
 * each view id under a root view and stores the typed views straight into the activity's fields.
 * For clickable views it also keeps its own reference, so the listener can be detached later.
 * unbind reverses both steps: it nulls every field it filled on the activity and removes every
 * listener it set. Construction needs the layout to exist already, and unbind may run only once
 * per instance.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmenix.genie.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineBasicInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    private MineBasicInfoActivity target;

    /**
     * Views carrying click listeners, kept only so unbind can detach them. The last six (mbSave
     * onward) have no matching field on the activity.
     */
    private View mbMaleView;
    private View mbFemaleView;
    private View mbAuthenView;
    private View mbSaveView;
    private View mbLocationAddView;
    private View mbHeadLayoutView;
    private View mbBirthdayLayoutView;
    private View mbIndustryLayoutView;
    private View mbPositionTypeLayoutView;

    @UiThread
    public MineBasicInfoActivity_ViewBinding(MineBasicInfoActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set; otherwise every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineBasicInfoActivity_ViewBinding(MineBasicInfoActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws if the id is missing under source or the view is
        // not of the given class. The quoted text names the field in that error message.
        target.mbLocation = Utils.findRequiredViewAsType(source, R.id.mb_location, "field 'mbLocation'", EditText.class);
        target.mbHead = Utils.findRequiredViewAsType(source, R.id.mb_head, "field 'mbHead'", CircleImageView.class);
        target.mbName = Utils.findRequiredViewAsType(source, R.id.mb_name, "field 'mbName'", EditText.class);
        // For views that are both a field and a click target, the view is found once, cast into
        // the field, and then kept in a handle for the listener.
        View view = Utils.findRequiredView(source, R.id.mb_male, "field 'mbMale' and method 'onViewClicked'");
        target.mbMale = Utils.castView(view, R.id.mb_male, "field 'mbMale'", CheckedTextView.class);
        mbMaleView = view;
        // Every listener forwards to the same onViewClicked, so the activity must tell the views
        // apart by clickedView's id. DebouncingOnClickListener drops repeat clicks that arrive
        // before the main thread re-enables it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // target here is the constructor parameter, not the field, so nulling this.target
                // in unbind does not cut this reference; only removing the listener does.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mb_female, "field 'mbFemale' and method 'onViewClicked'");
        target.mbFemale = Utils.castView(view, R.id.mb_female, "field 'mbFemale'", CheckedTextView.class);
        mbFemaleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mbBirthday = Utils.findRequiredViewAsType(source, R.id.mb_birthday, "field 'mbBirthday'", TextView.class);
        target.mbNative = Utils.findRequiredViewAsType(source, R.id.mb_native, "field 'mbNative'", EditText.class);
        target.mbContactCityText = Utils.findRequiredViewAsType(source, R.id.mb_contact_city_text, "field 'mbContactCityText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.mb_authen, "field 'mbAuthen' and method 'onViewClicked'");
        target.mbAuthen = Utils.castView(view, R.id.mb_authen, "field 'mbAuthen'", TextView.class);
        mbAuthenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mbContactText = Utils.findRequiredViewAsType(source, R.id.mb_contact_text, "field 'mbContactText'", EditText.class);
        target.mbQq = Utils.findRequiredViewAsType(source, R.id.mb_qq, "field 'mbQq'", EditText.class);
        target.mbWechat = Utils.findRequiredViewAsType(source, R.id.mb_wechat, "field 'mbWechat'", EditText.class);
        target.mbWeibo = Utils.findRequiredViewAsType(source, R.id.mb_weibo, "field 'mbWeibo'", EditText.class);
        target.mbEmail = Utils.findRequiredViewAsType(source, R.id.mb_email, "field 'mbEmail'", EditText.class);
        target.mbCompanyName = Utils.findRequiredViewAsType(source, R.id.mb_company_name, "field 'mbCompanyName'", AutoCompleteTextView.class);
        target.mbCompanyAddress = Utils.findRequiredViewAsType(source, R.id.mb_company_address, "field 'mbCompanyAddress'", EditText.class);
        target.mbIndustryText = Utils.findRequiredViewAsType(source, R.id.mb_industry_text, "field 'mbIndustryText'", TextView.class);
        target.mbDepartment = Utils.findRequiredViewAsType(source, R.id.mb_department, "field 'mbDepartment'", EditText.class);
        target.mbPositionTypeText = Utils.findRequiredViewAsType(source, R.id.mb_position_type_text, "field 'mbPositionTypeText'", TextView.class);
        target.mbPosition = Utils.findRequiredViewAsType(source, R.id.mb_position, "field 'mbPosition'", EditText.class);
        // mbSave and the layout rows below bind only a click handler, so nothing is written to the
        // activity's fields for them.
        view = Utils.findRequiredView(source, R.id.mb_save, "method 'onViewClicked'");
        mbSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mb_location_add, "method 'onViewClicked'");
        mbLocationAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mb_head_layout, "method 'onViewClicked'");
        mbHeadLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mb_birthday_layout, "method 'onViewClicked'");
        mbBirthdayLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mb_industry_layout, "method 'onViewClicked'");
        mbIndustryLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mb_position_type_layout, "method 'onViewClicked'");
        mbPositionTypeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying into a local and nulling the field first makes any later unbind call throw
        // instead of clearing a second time.
        MineBasicInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to every view this binding assigned, in the same set the
        // constructor filled.
        target.mbLocation = null;
        target.mbHead = null;
        target.mbName = null;
        target.mbMale = null;
        target.mbFemale = null;
        target.mbBirthday = null;
        target.mbNative = null;
        target.mbContactCityText = null;
        target.mbAuthen = null;
        target.mbContactText = null;
        target.mbQq = null;
        target.mbWechat = null;
        target.mbWeibo = null;
        target.mbEmail = null;
        target.mbCompanyName = null;
        target.mbCompanyAddress = null;
        target.mbIndustryText = null;
        target.mbDepartment = null;
        target.mbPositionTypeText = null;
        target.mbPosition = null;

        // Detaching each listener releases the anonymous listener, which captures the activity.
        // Every handle is non-null here because the constructor either set all nine or threw.
        mbMaleView.setOnClickListener(null);
        mbMaleView = null;
        mbFemaleView.setOnClickListener(null);
        mbFemaleView = null;
        mbAuthenView.setOnClickListener(null);
        mbAuthenView = null;
        mbSaveView.setOnClickListener(null);
        mbSaveView = null;
        mbLocationAddView.setOnClickListener(null);
        mbLocationAddView = null;
        mbHeadLayoutView.setOnClickListener(null);
        mbHeadLayoutView = null;
        mbBirthdayLayoutView.setOnClickListener(null);
        mbBirthdayLayoutView = null;
        mbIndustryLayoutView.setOnClickListener(null);
        mbIndustryLayoutView = null;
        mbPositionTypeLayoutView.setOnClickListener(null);
        mbPositionTypeLayoutView = null;
    }
}
