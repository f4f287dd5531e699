/*
 * Attaches DialogFragCalendar to its inflated layout. It stores the calendar view in the fragment
 * and sends debounced clicks on Cancel and OK to dismissDialog and passInput. It keeps both
 * buttons so that unbind can remove their listeners and drop the references to the fragment.
 */
package com.brarara.appFeature.book.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarara.R;
import com.brarara.appFeature.calendarView.customviews.DateRangeCalendarView;

public class DialogFragCalendar_ViewBinding implements Unbinder {
  private DialogFragCalendar target;

  private View cancelButton;

  private View okayButton;

  public DialogFragCalendar_ViewBinding(final DialogFragCalendar target, View source) {
    this.target = target;

    View view;
    // Each description string names the field or method in the error raised when the layout lacks
    // that id; the typed lookup also requires a DateRangeCalendarView.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendarView'", DateRangeCalendarView.class);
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
    DialogFragCalendar target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target before the cleanup makes a repeated unbind fail at once with
    // IllegalStateException.
    this.target = null;

    target.calendarView = null;

    // Removing the listeners releases the anonymous listeners that captured the fragment, so later
    // taps cannot call into it.
    cancelButton.setOnClickListener(null);
    cancelButton = null;
    okayButton.setOnClickListener(null);
    okayButton = null;
  }
}
