/*
 * Checks the app's start-up wiring: the launcher intent resolves to SplashActivity inside
 * BaseApplication, the activity gets its presenter and navigator injected, and after a one-second
 * delay on the main looper it starts DashBoardActivity and finishes. A second test calls three
 * Dagger presenter factories directly with hand-made view and ApiService providers and checks that
 * each get yields a new instance.
 */
package com.brarara.appFeature.splash;

import static com.brarara.Screens.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.brarara.appFeature.book.callback.BookView;
import com.brarara.appFeature.book.di.BookModule;
import com.brarara.appFeature.book.di.BookPresenter_Factory;
import com.brarara.appFeature.home.ui.DashBoardActivity;
import com.brarara.appFeature.manage.di.ManageModule;
import com.brarara.appFeature.manage.di.ManagePresenterFactory;
import com.brarara.appFeature.manage.mvp.ManageView;
import com.brarara.appFeature.splash.module.SplashModule;
import com.brarara.appFeature.splash.module.SplashPresenter_Factory;
import com.brarara.appFeature.splash.presenter.SplashView;
import com.brarara.base.BaseApplication;
import com.brarara.network.ApiClient;
import com.brarara.network.ApiService;

import dagger.internal.Factory;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherIsInjectedAndOpensTheDashboardAfterOneSecond() {
        Application app = RuntimeEnvironment.getApplication();
        // The runner builds the manifest's application class, so injection set up there is in
        // place for the activity.
        assertTrue(app instanceof BaseApplication);
        // Resolving the launcher intent through the package manager checks the manifest's launcher
        // entry, not only the class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertNotNull(splash.presenter);
        assertNotNull(splash.navigator);

        // Robolectric's main looper runs delayed posts only as its clock is advanced: nothing has
        // started at 500 ms and the dashboard has at 1000 ms, which bounds the splash delay
        // between those two points.
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
        assertNull(nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
        assertEquals(DashBoardActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void presenterFactoriesBuildANewPresenterOnEachGet() {
        // One real service is shared by all three factories, so only the presenter itself can
        // differ between get calls.
        ApiService api = new ApiClient().createApiService();
        for (Factory<?> factory : Arrays.<Factory<?>>asList(
                new SplashPresenter_Factory(new SplashModule(), () -> new SplashView() {}, () -> api),
                new BookPresenter_Factory(new BookModule(), () -> new BookView() {}, () -> api),
                new ManagePresenterFactory(new ManageModule(), () -> new ManageView() {}, () -> api))) {
            // Two gets returning distinct objects shows each factory builds a new presenter per
            // call instead of caching one.
            assertNotNull(factory.get());
            assertNotSame(factory.get(), factory.get());
        }
    }
}
