/*
 * Connects DialogFragArrive to its inflated layout. The constructor looks up the list view and the
 * Cancel button by id, stores the list in the fragment's field and routes debounced Cancel clicks
 * to dismissDialog; unbind undoes both.
 */
package com.brarara.appFeature.book.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarara.R;

public class DialogFragArrive_ViewBinding implements Unbinder {
  private DialogFragArrive target;

  private View cancelButton;

  public DialogFragArrive_ViewBinding(final DialogFragArrive target, View source) {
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
    DialogFragArrive target = this.target;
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
