/*
 * Base activity that inflates the subclass's layout, binds its views and attaches a context built
 * from the saved language preference.
 */
package com.brarara.base;

import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.brarara.app.AppInjector;
import com.brarara.prefs.PreferenceHelper;

import dagger.android.support.DaggerAppCompatActivity;

public abstract class BaseActivity extends DaggerAppCompatActivity {

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());

        // Must follow setContentView, since binding looks up views in the inflated layout.
        ButterKnife.bind(this);

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Apply the saved app language, English by default
        PreferenceHelper preferenceHelper = new PreferenceHelper(newBase);
        String lang_code = preferenceHelper.readPreference("language_pref", newBase, "en");
        // The wrapped context has to be passed here, before the base context is set, because a
        // context can be attached only once.
        super.attachBaseContext(AppInjector.wrapContext(newBase, lang_code));
    }
}
