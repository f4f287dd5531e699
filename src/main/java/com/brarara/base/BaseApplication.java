/*
 * Application that builds the dependency graph on start and hands the resulting activity injector
 * to activities that ask for it.
 */
package com.brarara.base;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.brarara.app.AppInjector;
import com.brarara.core.ApplicationModule;
import com.brarara.network.ApiClient;
import com.brarara.di.DaggerAppComponent;

public class BaseApplication extends Application implements HasActivityInjector {

    /**
     * Package-visible so the component or ActivityInjectorBinder can set it; it stays null until
     * onCreate has injected it.
     */
    DispatchingAndroidInjector<Activity> activityInjector;

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    @Override
    protected void attachBaseContext(Context base) {

        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        // Runs before any activity is created, so activities that inject themselves find the
        // injector already set.
        super.onCreate();
        AppInjector.inject(this);
        // Build the dependency graph and inject this application into it
        DaggerAppComponent.builder().setApplication(this)
                .setNetworkModule(new ApiClient())
                .setAppModule(new ApplicationModule(this))

                .build().inject(this);
    }
}
