/*
 * Declares the ManageCheckActivity subcomponent and its abstract Builder, which DaggerAppComponent
 * subclasses to seed and build it.
 */
package com.brarara.di;

import com.brarara.appFeature.manage.ui.ManageCheckActivity;

import dagger.android.AndroidInjector;

    public abstract class ManageCheckSubcomponentHolder {

    public interface ManageCheckSubcomponent extends AndroidInjector<ManageCheckActivity> {

        abstract class Builder extends AndroidInjector.Builder<ManageCheckActivity> {}
    }

}
