/*
 * Callback that carries a chosen arrival city name and its code to BookFlightsActivity.
 */
package com.brarara.appFeature.book.callback;

public interface ArriveListener {

    public void onArriveSelected(String city, String code);
}
