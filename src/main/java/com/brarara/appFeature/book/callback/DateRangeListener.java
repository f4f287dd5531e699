/*
 * Callback carrying the start and end date strings of a chosen range.
 */
package com.brarara.appFeature.book.callback;

public interface DateRangeListener {

    public void onDateRangeSelected(String start, String end);
}
