/*
 * Binds ManageCheckActivity's title, booking reference and last name text views, and connects five
 * clickable views to its handlers. The handlers open the input dialog for either field, switch the
 * language, close the screen, or continue to the browser. unbind detaches every listener and
 * clears the bound fields, and it may run only once.
 */
package com.brarara.appFeature.manage.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarara.R;

public class ManageCheckActivity_ViewBinding implements Unbinder {
  private ManageCheckActivity target;

  private View bookingRefView;

  private View lastNameView;

  private View langView;

  private View homeView;

  private View continueView;

  /**
   * Each findRequired call throws when its id is absent, so the layout must provide all eight
   * views. Debounced listeners filter rapid repeated taps, for example a double tap on Continue.
   */
  public ManageCheckActivity_ViewBinding(final ManageCheckActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvBookingRef = Utils.findRequiredViewAsType(source, R.id.tvBookingRef, "field 'tvBookingRef'", TextView.class);
    target.tvLastName = Utils.findRequiredViewAsType(source, R.id.tvLastName, "field 'tvLastName'", TextView.class);
    // The booking reference row opens the dialog with view type 1 and the last name row with 2,
    // and setInputText later routes the text back by that same number.
    view = Utils.findRequiredView(source, R.id.consLayoutBookingRef, "method 'showDialogBookRef'");
    bookingRefView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDialogBookRef();
      }
    });
    view = Utils.findRequiredView(source, R.id.consLayoutLastName, "method 'showDialogName'");
    lastNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDialogName();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLang, "method 'changeLanguage'");
    langView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeLanguage();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHome, "method 'goToDashBoard'");
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToDashBoard();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnContinue, "method 'openBrowser'");
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openBrowser();
      }
    });
  }

  /**
   * Clearing target first makes a second call throw "Bindings already cleared." The listeners are
   * removed so that the views no longer reference the activity.
   */
  @Override
  public void unbind() {
    ManageCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvBookingRef = null;
    target.tvLastName = null;

    bookingRefView.setOnClickListener(null);
    bookingRefView = null;
    lastNameView.setOnClickListener(null);
    lastNameView = null;
    langView.setOnClickListener(null);
    langView = null;
    homeView.setOnClickListener(null);
    homeView = null;
    continueView.setOnClickListener(null);
    continueView = null;
  }
}
