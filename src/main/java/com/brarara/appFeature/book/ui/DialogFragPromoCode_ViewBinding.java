/*
 * Finds the promo code field and both buttons in the inflated view, stores the field in the dialog
 * and the buttons here, and routes debounced taps to dismissDialog and passInput. unbind undoes
 * all of this in one pass and may run only once.
 */
package com.brarara.appFeature.book.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarara.R;

/**
 * Connects the promo code input and the cancel and okay buttons to the dialog.
 */
public class DialogFragPromoCode_ViewBinding implements Unbinder {
  private DialogFragPromoCode target;

  private View cancelButton;

  private View okayButton;

  public DialogFragPromoCode_ViewBinding(final DialogFragPromoCode target, View source) {
    this.target = target;

    View view;
    // This is a required lookup, so a missing id fails at bind time with the quoted field name
    // instead of failing later when the field is used.
    target.etPromoCode = Utils.findRequiredViewAsType(source, R.id.etPromoCode, "field 'etPromoCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'dismissDialog'");
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismissDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOkay, "method 'passInput'");
    okayButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.passInput();
      }
    });
  }

  @Override
  public void unbind() {
    DialogFragPromoCode target = this.target;
    // A second unbind throws, because the first call nulls target just below.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.etPromoCode = null;

    cancelButton.setOnClickListener(null);
    cancelButton = null;
    okayButton.setOnClickListener(null);
    okayButton = null;
  }
}
