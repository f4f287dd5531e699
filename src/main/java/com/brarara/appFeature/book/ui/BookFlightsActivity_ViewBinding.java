/*
 * Binds BookFlightsActivity's views and click handlers. The constructor looks up seven required
 * views into the activity's fields and gives eight more a debounced click listener that calls the
 * matching activity method. Each clickable view is kept in its own field so unbind can detach the
 * listener later. Bindings are single-use: unbind nulls the target, and a second unbind throws.
 */
package com.brarara.appFeature.book.ui;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarara.R;

public class BookFlightsActivity_ViewBinding implements Unbinder {
  private BookFlightsActivity target;

  private View viewLang;

  private View viewHome;

  private View viewDepart;

  private View viewArrive;

  private View viewTravelDates;

  private View viewPassengers;

  private View viewAddPromoCode;

  private View viewSearchFlight;

  /**
   * Utils.findRequiredView and findRequiredViewAsType throw IllegalStateException naming the field
   * or method when an id is absent from source, so a layout missing any of these ids fails here at
   * bind time rather than later on first use.
   */
  public BookFlightsActivity_ViewBinding(final BookFlightsActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view in turn, while the per-view fields keep the
    // references that unbind needs.
    View view;
    target.tvDepart = Utils.findRequiredViewAsType(source, R.id.tvDepart, "field 'tvDepart'", TextView.class);
    target.tvDepartCode = Utils.findRequiredViewAsType(source, R.id.tvDepartCode, "field 'tvDepartCode'", TextView.class);
    target.tvArrive = Utils.findRequiredViewAsType(source, R.id.tvArrive, "field 'tvArrive'", TextView.class);
    target.tvArriveCode = Utils.findRequiredViewAsType(source, R.id.tvArriveCode, "field 'tvArriveCode'", TextView.class);
    target.tvTravelDates = Utils.findRequiredViewAsType(source, R.id.tvTravelDates, "field 'tvTravelDates'", TextView.class);
    target.tvPassengers = Utils.findRequiredViewAsType(source, R.id.tvPassengers, "field 'tvPassengers'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.ivLang, "method 'changeLanguage'");
    viewLang = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable, posted to the
    // main thread, has run, so a rapid double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeLanguage();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHome, "method 'goToDashBoard'");
    viewHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToDashBoard();
      }
    });
    view = Utils.findRequiredView(source, R.id.consLayoutDepart, "method 'showDepartDialog'");
    viewDepart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDepartDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.consLayoutArrive, "method 'showArriveDialog'");
    viewArrive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showArriveDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.consLayoutTravelDates, "method 'showCalendar'");
    viewTravelDates = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showCalendar();
      }
    });
    view = Utils.findRequiredView(source, R.id.consLayoutPassengers, "method 'showPassengersDialog'");
    viewPassengers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPassengersDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddPromoCode, "method 'showPromoCodeDialog'");
    viewAddPromoCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPromoCodeDialog();
      }
    });
    // The search button makes the activity build and open the URL from its fields as they stand at
    // that moment.
    view = Utils.findRequiredView(source, R.id.btnSearchFlight, "method 'searchFlights'");
    viewSearchFlight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchFlights();
      }
    });
  }

  /**
   * Nulls the activity's view fields and detaches every click listener, so neither this object nor
   * the views keep the activity reachable.
   */
  @Override
  public void unbind() {
    BookFlightsActivity target = this.target;
    // The target field doubles as the bound flag, so a second unbind fails here instead of
    // dereferencing the already cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDepart = null;
    target.tvDepartCode = null;
    target.tvArrive = null;
    target.tvArriveCode = null;
    target.tvTravelDates = null;
    target.tvPassengers = null;
    target.radioGroup = null;

    viewLang.setOnClickListener(null);
    viewLang = null;
    viewHome.setOnClickListener(null);
    viewHome = null;
    viewDepart.setOnClickListener(null);
    viewDepart = null;
    viewArrive.setOnClickListener(null);
    viewArrive = null;
    viewTravelDates.setOnClickListener(null);
    viewTravelDates = null;
    viewPassengers.setOnClickListener(null);
    viewPassengers = null;
    viewAddPromoCode.setOnClickListener(null);
    viewAddPromoCode = null;
    viewSearchFlight.setOnClickListener(null);
    viewSearchFlight = null;
  }
}
