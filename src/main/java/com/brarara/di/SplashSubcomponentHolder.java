/*
 * Declares the SplashActivity subcomponent and its abstract Builder, which DaggerAppComponent
 * subclasses to seed and build it.
 */
package com.brarara.di;

import com.brarara.appFeature.splash.SplashActivity;

import dagger.android.AndroidInjector;

    public abstract class SplashSubcomponentHolder {

    public interface SplashSubcomponent extends AndroidInjector<SplashActivity> {

        abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
    }

}
