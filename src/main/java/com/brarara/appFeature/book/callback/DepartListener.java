/*
 * Callback carrying a departure city, its code and an int kept as departFrom.
 */
package com.brarara.appFeature.book.callback;

public interface DepartListener {

    public void onDepartSelected(String city, String code, int departure);
}
