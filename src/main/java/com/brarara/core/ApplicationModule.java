package com.brarara.core;

import com.brarara.base.BaseApplication;
import com.brarara.prefs.PreferenceHelper;
import com.brarara.util.UrlNavigator;

/**
 * App-wide values built from the application; the component wraps each in DoubleCheck.
 */
public class ApplicationModule {

    private final BaseApplication application;

    public ApplicationModule(BaseApplication application) {
        this.application = application;
    }

    UrlNavigator provideUrlNavigator() {
        return new UrlNavigator(application);
    }

    PreferenceHelper providePreferenceHelper() {
        return new PreferenceHelper(application);
    }
}
