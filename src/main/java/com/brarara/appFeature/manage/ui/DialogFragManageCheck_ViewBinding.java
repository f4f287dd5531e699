/*
 * Binds DialogFragManageCheck's title, input field and input layout, and connects btnCancel to
 * dismissDialog and btnOkay to passInput. unbind detaches both listeners and clears the fragment's
 * view fields, and it may run only once.
 */
package com.brarara.appFeature.manage.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarara.R;
import com.google.android.material.textfield.TextInputLayout;

public class DialogFragManageCheck_ViewBinding implements Unbinder {
  private DialogFragManageCheck target;

  private View cancelView;

  private View okayView;

  /**
   * Any missing id makes the matching findRequired call throw, so the dialog layout must contain
   * all five views. Debounced listeners filter rapid repeated taps on Okay or Cancel.
   */
  public DialogFragManageCheck_ViewBinding(final DialogFragManageCheck target, View source) {
    this.target = target;

    View view;
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvDialogTitle'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.etBookingRef, "field 'editText'", EditText.class);
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.tlReference, "field 'textInputLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'dismissDialog'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismissDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOkay, "method 'passInput'");
    okayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.passInput();
      }
    });
  }

  /**
   * Clearing target first makes a second call throw. The fragment's view fields are cleared so
   * that it holds no views after onDestroyView calls this.
   */
  @Override
  public void unbind() {
    DialogFragManageCheck target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTitle = null;
    target.editText = null;
    target.textInputLayout = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    okayView.setOnClickListener(null);
    okayView = null;
  }
}
