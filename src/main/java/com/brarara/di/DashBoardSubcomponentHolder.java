/*
 * Declares the DashBoardActivity subcomponent and its abstract Builder, which DaggerAppComponent
 * subclasses to seed and build it.
 */
package com.brarara.di;

import com.brarara.appFeature.home.ui.DashBoardActivity;

import dagger.android.AndroidInjector;

    public abstract class DashBoardSubcomponentHolder {

    public interface DashBoardSubcomponent extends AndroidInjector<DashBoardActivity> {

        abstract class Builder extends AndroidInjector.Builder<DashBoardActivity> {}
    }


}
