/*
 * Robolectric tests of the dashboard. They cover the web slider's URL for the saved language and
 * its hiding when no network is active. They cover the language button, which saves the other
 * language and restarts the dashboard right to left. They cover the rows that start booking,
 * manage and check-in, or open the website. Each test builds its own activity, and started intents
 * and URLs are read back from what the application recorded.
 */
package com.brarara.appFeature.home.ui;

import static com.brarara.Screens.click;
import static com.brarara.Screens.nextStarted;
import static com.brarara.Screens.nextUrl;
import static com.brarara.Screens.saveLanguage;
import static com.brarara.Screens.savedLanguage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.brarara.R;
import com.brarara.appFeature.book.ui.BookFlightsActivity;
import com.brarara.appFeature.manage.ui.ManageCheckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DashBoardActivityTest {

    /**
     * Takes an intent so a test can reopen the dashboard exactly as the language switch started
     * it; null gives a plain launch.
     */
    private static DashBoardActivity open(Intent intent) {
        return Robolectric.buildActivity(DashBoardActivity.class, intent).setup().get();
    }

    @Test
    public void sliderLoadsForTheSavedLanguageWithANetwork() {
        DashBoardActivity english = open(null);
        // A non-null prefs field shows the preferences were injected during setup.
        assertNotNull(english.prefs);
        assertEquals("https://www.airline.example/en/sliderapp/", shadowOf(english.webView).getLastLoadedUrl());

        // The saved language becomes the slider URL's path segment: en by default and ar once
        // saved.
        saveLanguage("ar");
        assertEquals("https://www.airline.example/ar/sliderapp/", shadowOf(open(null).webView).getLastLoadedUrl());
    }

    @Test
    public void sliderIsInvisibleWithoutANetwork() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Clearing the active network info makes the dashboard see no connection, so the slider
        // must stay invisible and load nothing.
        shadowOf(manager).setActiveNetworkInfo(null);

        DashBoardActivity dashboard = open(null);
        assertEquals(View.INVISIBLE, dashboard.webView.getVisibility());
        assertNull(shadowOf(dashboard.webView).getLastLoadedUrl());
    }

    @Test
    public void languageSwitchSavesArabicAndReopensTheDashboardRightToLeft() {
        click(open(null).findViewById(R.id.ivLang));
        assertEquals("ar", savedLanguage());
        Intent reopen = nextStarted();
        assertEquals(DashBoardActivity.class.getName(), reopen.getComponent().getClassName());
        // Flags are compared with equals, so the restart carries exactly new task and clear top
        // and no other flag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, reopen.getFlags());

        DashBoardActivity arabic = open(reopen);
        // Reopened in Arabic, the decor view lays out right to left.
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.getWindow().getDecorView().getLayoutDirection());
        // the language button names the other language, from values-ar
        assertEquals("English", ((TextView) arabic.findViewById(R.id.ivLang)).getText().toString());

        // The button toggles, so from Arabic it saves en.
        click(arabic.findViewById(R.id.ivLang));
        assertEquals("en", savedLanguage());
    }

    @Test
    public void websiteOpensInTheSavedLanguage() {
        // The website row opens the home URL for the saved language through a view intent in a new
        // task.
        click(open(null).findViewById(R.id.consLayoutWebsite));
        assertEquals("https://www.airline.example/en/", nextUrl());

        saveLanguage("ar");
        click(open(null).findViewById(R.id.consLayoutWebsite));
        assertEquals("https://www.airline.example/ar/", nextUrl());
    }

    @Test
    public void rowsOpenBookingManageAndCheckIn() {
        DashBoardActivity dashboard = open(null);
        // Two different views both start the booking screen.
        click(dashboard.findViewById(R.id.constraintLayout));
        assertEquals(BookFlightsActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(dashboard.findViewById(R.id.consLayoutBookFlight));
        assertEquals(BookFlightsActivity.class.getName(), nextStarted().getComponent().getClassName());

        click(dashboard.findViewById(R.id.consLayoutManage));
        Intent manage = nextStarted();
        assertEquals(ManageCheckActivity.class.getName(), manage.getComponent().getClassName());
        // Manage carries 1 under this key and check-in carries 2; the default of 0 would only
        // appear if the extra were missing.
        assertEquals(1, manage.getIntExtra("redirection_type_key", 0));
        click(dashboard.findViewById(R.id.consLayoutCheckIn));
        assertEquals(2, nextStarted().getIntExtra("redirection_type_key", 0));
    }
}
