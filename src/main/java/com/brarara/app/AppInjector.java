package com.brarara.app;

import android.content.Context;
import android.content.res.Configuration;

import com.brarara.base.BaseApplication;

import java.util.Locale;

import timber.log.Timber;

public final class AppInjector {

    /**
     * One-time set-up of the application before its dependency graph is built.
     */
    public static void inject(BaseApplication application) {
        // The app logs only through Timber
        Timber.plant(new Timber.DebugTree());
    }

    /**
     * Returns the context with the given language applied: texts, default locale and layout
     * direction.
     */
    public static Context wrapContext(Context context, String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }
}
