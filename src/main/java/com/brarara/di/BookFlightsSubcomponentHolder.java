/*
 * Declares the BookFlightsActivity subcomponent and its abstract Builder, which DaggerAppComponent
 * subclasses to seed and build it.
 */
package com.brarara.di;

import com.brarara.appFeature.book.ui.BookFlightsActivity;

import dagger.android.AndroidInjector;

    public abstract class BookFlightsSubcomponentHolder {

    public interface BookFlightsSubcomponent extends AndroidInjector<BookFlightsActivity> {

        abstract class Builder extends AndroidInjector.Builder<BookFlightsActivity> {}
    }

}
