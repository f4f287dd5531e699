/*
 * Callback carrying one chosen date string, which BookFlightsActivity parses as dd MMM, yyyy.
 */
package com.brarara.appFeature.book.callback;

public interface DateListener {

    public void onDateSelected(String date);
}
