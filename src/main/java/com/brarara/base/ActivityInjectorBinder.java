package com.brarara.base;

import a.a.c_2;

import android.app.Activity;

public final class ActivityInjectorBinder {

    /**
     * Sets the package-visible field directly; a null argument is stored as is, and a() then
     * returns null.
     */
    public static void setActivityInjector(BaseApplication baseApplication, c_2<Activity> activityInjector) {
        baseApplication.activityInjector = activityInjector;
    }
}
