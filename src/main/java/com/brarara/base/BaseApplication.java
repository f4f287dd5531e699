package com.brarara.base;

import a.a.c_2;
import a.a.e_2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.brarara.app.AppInjector;
import com.brarara.app.ApplicationModule;
import com.brarara.network.ApiClient;
import com.brarara.di.DaggerAppComponent;

/**
 * The activityInjector field is package-visible so ActivityInjectorBinder can set it from outside
 * this class.
 */
public class BaseApplication extends Application implements e_2 {

    c_2<Activity> activityInjector;

    @Override
    public a.a.b_2<Activity> a() {
        return activityInjector;
    }

    @Override
    protected void attachBaseContext(Context base) {

        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // AppInjector runs before the component is built, so anything it sets up is in place
        // before the graph injects this application.
        AppInjector.inject(this);
        // Build the dependency graph and inject this application into it
        DaggerAppComponent.builder().application(this)
                .apiClient(new ApiClient())
                .applicationModule(new ApplicationModule(this))

                .build().inject(this);
    }
}
