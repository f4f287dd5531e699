/*
 * Connects DashBoardActivity's layout to its code. The constructor assigns the webView field and
 * attaches a click listener to each of six views, each forwarding to one target method. Every view
 * reference is kept so that unbind can later detach the listeners and clear the target. unbind may
 * run only once.
 */
package com.brarara.appFeature.home.ui;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarara.R;

public class DashBoardActivity_ViewBinding implements Unbinder {
  private DashBoardActivity target;

  private View langView;

  private View websiteView;

  private View constraintLayoutView;

  private View bookFlightView;

  private View manageBookingView;

  private View checkInView;

  /**
   * Each findRequired call fails with an exception when the id is missing from source, so the
   * layout must contain all six views and the WebView. DebouncingOnClickListener filters rapid
   * repeated clicks, so a double tap starts one navigation.
   */
  public DashBoardActivity_ViewBinding(final DashBoardActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.ivLang, "method 'changeLanguage'");
    langView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeLanguage();
      }
    });
    view = Utils.findRequiredView(source, R.id.consLayoutWebsite, "method 'goToWebsite'");
    websiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToWebsite();
      }
    });
    // constraintLayout and consLayoutBookFlight both lead to goToBookFlightScreen.
    view = Utils.findRequiredView(source, R.id.constraintLayout, "method 'goToBookFlightScreen'");
    constraintLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToBookFlightScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.consLayoutBookFlight, "method 'goToBookFlightScreen'");
    bookFlightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToBookFlightScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.consLayoutManage, "method 'goToManageViewManage'");
    manageBookingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToManageViewManage();
      }
    });
    view = Utils.findRequiredView(source, R.id.consLayoutCheckIn, "method 'goToManageViewCheckIn'");
    checkInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToManageViewCheckIn();
      }
    });
  }

  /**
   * Clearing target first makes a second call throw "Bindings already cleared." The listeners are
   * removed so that the views no longer reference the activity after unbinding.
   */
  @Override
  public void unbind() {
    DashBoardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    langView.setOnClickListener(null);
    langView = null;
    websiteView.setOnClickListener(null);
    websiteView = null;
    constraintLayoutView.setOnClickListener(null);
    constraintLayoutView = null;
    bookFlightView.setOnClickListener(null);
    bookFlightView = null;
    manageBookingView.setOnClickListener(null);
    manageBookingView = null;
    checkInView.setOnClickListener(null);
    checkInView = null;
  }
}
