/*
 * Binds a common-edit activity's input field and prompt label from a source view and routes clicks
 * on the action bar text to onViewClicked; unbind clears the fields, removes the listener, and may
 * run only once.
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

public class CommonEditActivity_ViewBinding implements Unbinder {
  private CommonEditActivity target;

  /**
   * The only reference to the action bar text held here, kept so unbind can remove its listener.
   */
  private View actionbarTextView;

  /**
   * The decor view must already contain common_eidt_input, common_eidt_prompt and actionbar_text,
   * or binding throws IllegalStateException.
   */
  @UiThread
  public CommonEditActivity_ViewBinding(CommonEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonEditActivity_ViewBinding(final CommonEditActivity target, View source) {
    this.target = target;

    View view;
    target.commonEidtInput = Utils.findRequiredViewAsType(source, R.id.common_eidt_input, "field 'commonEidtInput'", EditText.class);
    target.commonEidtPrompt = Utils.findRequiredViewAsType(source, R.id.common_eidt_prompt, "field 'commonEidtPrompt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.actionbar_text, "method 'onViewClicked'");
    actionbarTextView = view;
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
    CommonEditActivity target = this.target;
    // Nulling target before clearing makes a repeated unbind throw instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonEidtInput = null;
    target.commonEidtPrompt = null;

    actionbarTextView.setOnClickListener(null);
    actionbarTextView = null;
  }
}
