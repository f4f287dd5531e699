/*
 * Connects DialogFragDepart to its inflated layout. The constructor stores the list view in the
 * fragment and routes debounced Cancel clicks to dismissDialog, keeping the button so that unbind
 * can remove the listener again.
 */
package com.brarara.appFeature.book.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarara.R;

public class DialogFragDepart_ViewBinding implements Unbinder {
  private DialogFragDepart target;

  private View cancelButton;

  public DialogFragDepart_ViewBinding(final DialogFragDepart target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the layout has no view with
    // this id.
    target.recyclerViewDepart = Utils.findRequiredViewAsType(source, R.id.recyclerViewDepart, "field 'recyclerViewDepart'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'dismissDialog'");
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismissDialog();
      }
    });
  }

  @Override
  public void unbind() {
    DialogFragDepart target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second unbind throw IllegalStateException.
    this.target = null;

    target.recyclerViewDepart = null;

    cancelButton.setOnClickListener(null);
    cancelButton = null;
  }
}
