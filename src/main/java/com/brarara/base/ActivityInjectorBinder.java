package com.brarara.base;

import dagger.android.DispatchingAndroidInjector;

import android.app.Activity;

public final class ActivityInjectorBinder {

    /**
     * Sets the package-visible field directly; a null argument is stored as is, and activityInjector() then
     * returns null.
     */
    public static void setActivityInjector(BaseApplication baseApplication, DispatchingAndroidInjector<Activity> activityInjector) {
        baseApplication.activityInjector = activityInjector;
    }
}
