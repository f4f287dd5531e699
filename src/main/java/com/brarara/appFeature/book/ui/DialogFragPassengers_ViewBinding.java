/*
 * Attaches DialogFragPassengers to its inflated layout. It stores the six title and counter text
 * views in the fragment and routes debounced clicks on Cancel and on the plus and minus buttons
 * for adults, children and infants to the matching handler. Each clickable view is kept in its own
 * field so that unbind can remove its listener later. unbind clears the fragment's view fields and
 * every listener, and a second call throws.
 */
package com.brarara.appFeature.book.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarara.R;

public class DialogFragPassengers_ViewBinding implements Unbinder {
  private DialogFragPassengers target;

  private View cancelButton;

  private View adultPlusButton;

  private View adultMinusButton;

  private View childPlusButton;

  private View childMinusButton;

  private View infantPlusButton;

  private View infantMinusButton;

  public DialogFragPassengers_ViewBinding(final DialogFragPassengers target, View source) {
    this.target = target;

    View view;
    // A typed lookup fails with an error naming the field when the id is missing or the view is
    // not a TextView, so the layout must contain all six.
    target.tvAdultTitle = Utils.findRequiredViewAsType(source, R.id.tvAdultTitle, "field 'tvAdultTitle'", TextView.class);
    target.tvAdultCounter = Utils.findRequiredViewAsType(source, R.id.tvAdultCounter, "field 'tvAdultCounter'", TextView.class);
    target.tvChildTitle = Utils.findRequiredViewAsType(source, R.id.tvChildTitle, "field 'tvChildTitle'", TextView.class);
    target.tvChildCounter = Utils.findRequiredViewAsType(source, R.id.tvChildCounter, "field 'tvChildCounter'", TextView.class);
    target.tvInfantTitle = Utils.findRequiredViewAsType(source, R.id.tvInfantTitle, "field 'tvInfantTitle'", TextView.class);
    target.tvInfantCounter = Utils.findRequiredViewAsType(source, R.id.tvInfantCounter, "field 'tvInfantCounter'", TextView.class);
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled.
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'dismissDialog'");
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismissDialog();
      }
    });
    // These listeners only call adultPlus and adultMinus. The fragment's handlers enforce the
    // count limits, so the wiring adds no checks of its own.
    view = Utils.findRequiredView(source, R.id.ivAdultPlus, "method 'adultPlus'");
    adultPlusButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.adultPlus();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAdultMinus, "method 'adultMinus'");
    adultMinusButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.adultMinus();
      }
    });
    // The child buttons map to childPlus and childMinus; the description string names the method
    // in the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.ivChildPlus, "method 'childPlus'");
    childPlusButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.childPlus();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivChildMinus, "method 'childMinus'");
    childMinusButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.childMinus();
      }
    });
    // The infant buttons map to infantPlus and infantMinus, which keep infants between zero and
    // the adult count.
    view = Utils.findRequiredView(source, R.id.ivInfantPlus, "method 'infantPlus'");
    infantPlusButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.infantPlus();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivInfantMinus, "method 'infantMinus'");
    infantMinusButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.infantMinus();
      }
    });
  }

  @Override
  public void unbind() {
    DialogFragPassengers target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first means a second unbind throws IllegalStateException instead of
    // repeating the cleanup.
    this.target = null;

    // The fragment's text view fields become null, so handlers that write to them must not run
    // after this point. Removing the button listeners below prevents taps from reaching those
    // handlers.
    target.tvAdultTitle = null;
    target.tvAdultCounter = null;
    target.tvChildTitle = null;
    target.tvChildCounter = null;
    target.tvInfantTitle = null;
    target.tvInfantCounter = null;

    // Each kept button loses its listener and its reference, which releases the anonymous
    // listeners that captured the fragment.
    cancelButton.setOnClickListener(null);
    cancelButton = null;
    adultPlusButton.setOnClickListener(null);
    adultPlusButton = null;
    adultMinusButton.setOnClickListener(null);
    adultMinusButton = null;
    childPlusButton.setOnClickListener(null);
    childPlusButton = null;
    childMinusButton.setOnClickListener(null);
    childMinusButton = null;
    infantPlusButton.setOnClickListener(null);
    infantPlusButton = null;
    infantMinusButton.setOnClickListener(null);
    infantMinusButton = null;
  }
}
