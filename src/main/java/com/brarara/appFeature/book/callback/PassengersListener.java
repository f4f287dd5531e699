/*
 * Callback carrying new adult, child and infant counts to the booking screen.
 */
package com.brarara.appFeature.book.callback;

public interface PassengersListener {

    public void onPassengersChanged(int adult, int child, int infant);
}
