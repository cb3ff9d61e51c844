/*
 * Looks up the store form's views inside a given root view, stores them on the activity's fields,
 * and routes clicks on the industry, contact-type and save views to the activity's single
 * onViewClicked handler. The constructor must run on the UI thread after the activity's layout is
 * in place. Every lookup is required and fails when an id is absent or the view has the wrong
 * type. unbind reverses the work: it clears each field it set and detaches the three click
 * listeners. It can succeed only once per binding.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmenix.genie.R;

public class MapAddorcorrectStoreActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private MapAddorcorrectStoreActivity target;

  /**
   * The three clickable views are kept here, apart from the activity's fields, so unbind can still
   * remove their listeners after those fields are nulled.
   */
  private View etStoreIndustryView;
  private View etStorePeopleTypeView;
  private View etStoreSaveView;

  /**
   * Binds against the window's decor view, so each id is searched across the whole activity
   * layout.
   */
  @UiThread
  public MapAddorcorrectStoreActivity_ViewBinding(MapAddorcorrectStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapAddorcorrectStoreActivity_ViewBinding(final MapAddorcorrectStoreActivity target,
      View source) {
    this.target = target;

    View view;
    target.etStoreName = Utils.findRequiredViewAsType(source, R.id.et_store_name, "field 'etStoreName'", AutoCompleteTextView.class);
    target.etStoreBusiness = Utils.findRequiredViewAsType(source, R.id.et_store_business, "field 'etStoreBusiness'", AutoCompleteTextView.class);
    target.etStoreProperty = Utils.findRequiredViewAsType(source, R.id.et_store_property, "field 'etStoreProperty'", AutoCompleteTextView.class);
    target.etStoreTime = Utils.findRequiredViewAsType(source, R.id.et_store_time, "field 'etStoreTime'", EditText.class);
    // Found as a plain View first because the same view serves both a field and the click handler.
    // The description names both uses, so a missing-id error points at each.
    view = Utils.findRequiredView(source, R.id.et_store_industry, "field 'etStoreIndustry' and method 'onViewClicked'");
    target.etStoreIndustry = Utils.castView(view, R.id.et_store_industry, "field 'etStoreIndustry'", TextView.class);
    etStoreIndustryView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked. That
    // handler then tells the three click sources apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etStoreSpecial = Utils.findRequiredViewAsType(source, R.id.et_store_special, "field 'etStoreSpecial'", EditText.class);
    target.etStorePhone = Utils.findRequiredViewAsType(source, R.id.et_store_phone, "field 'etStorePhone'", EditText.class);
    // Bound as a field only; no click listener is attached to this view here.
    target.etStorePeopleAdd = Utils.findRequiredViewAsType(source, R.id.et_store_people_add, "field 'etStorePeopleAdd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_store_people_type, "field 'etStorePeopleType' and method 'onViewClicked'");
    target.etStorePeopleType = Utils.castView(view, R.id.et_store_people_type, "field 'etStorePeopleType'", TextView.class);
    etStorePeopleTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etStorePeopleName = Utils.findRequiredViewAsType(source, R.id.et_store_people_name, "field 'etStorePeopleName'", EditText.class);
    target.etStorePeoplePhone = Utils.findRequiredViewAsType(source, R.id.et_store_people_phone, "field 'etStorePeoplePhone'", EditText.class);
    // The four RecyclerViews are bound as fields only; their adapters and layout managers are set
    // elsewhere.
    target.etStoreImg = Utils.findRequiredViewAsType(source, R.id.et_store_img, "field 'etStoreImg'", RecyclerView.class);
    target.etStoreProduct = Utils.findRequiredViewAsType(source, R.id.et_store_product, "field 'etStoreProduct'", RecyclerView.class);
    target.etStoreDiscount = Utils.findRequiredViewAsType(source, R.id.et_store_discount, "field 'etStoreDiscount'", RecyclerView.class);
    target.etStoreData = Utils.findRequiredViewAsType(source, R.id.et_store_data, "field 'etStoreData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.et_store_save, "field 'etStoreSave' and method 'onViewClicked'");
    target.etStoreSave = Utils.castView(view, R.id.et_store_save, "field 'etStoreSave'", TextView.class);
    etStoreSaveView = view;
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
    MapAddorcorrectStoreActivity target = this.target;
    // A second call fails fast, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the check above rejects any later call even if a
    // step below throws.
    this.target = null;

    target.etStoreName = null;
    target.etStoreBusiness = null;
    target.etStoreProperty = null;
    target.etStoreTime = null;
    target.etStoreIndustry = null;
    target.etStoreSpecial = null;
    target.etStorePhone = null;
    target.etStorePeopleAdd = null;
    target.etStorePeopleType = null;
    target.etStorePeopleName = null;
    target.etStorePeoplePhone = null;
    target.etStoreImg = null;
    target.etStoreProduct = null;
    target.etStoreDiscount = null;
    target.etStoreData = null;
    target.etStoreSave = null;

    // Listeners are removed from the held views so those views stop referring to the activity.
    etStoreIndustryView.setOnClickListener(null);
    etStoreIndustryView = null;
    etStorePeopleTypeView.setOnClickListener(null);
    etStorePeopleTypeView = null;
    etStoreSaveView.setOnClickListener(null);
    etStoreSaveView = null;
  }
}
