/*
 * Home screen that shows a language-specific web page in a WebView and routes taps to booking,
 * manage booking, check-in, the website or a language switch. The language comes from the
 * "language_pref" preference (default "en"). onCreate reads it once into a field for the WebView,
 * while the click handlers read it again on each tap. prefs and navigator must be assigned, for
 * example through DashBoardInjector, before onCreate uses them. The @OnClick methods receive
 * clicks through DashBoardActivity_ViewBinding, which maps layout ids to them.
 */
package com.brarara.appFeature.home.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarara.R;
import com.brarara.appFeature.book.ui.BookFlightsActivity;
import com.brarara.appFeature.home.routes.HomeRoutes;
import com.brarara.appFeature.manage.ui.ManageCheckActivity;
import com.brarara.base.BaseActivity;
import com.brarara.prefs.PreferenceHelper;
import com.brarara.util.UrlNavigator;

import timber.log.Timber;

public class DashBoardActivity extends BaseActivity implements HomeRoutes {

    @BindView(R.id.webView)
    WebView webView;

    PreferenceHelper prefs;

    UrlNavigator navigator;

    private String language;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dash_board;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Only "en" and "ar" are acted on later; any other stored value leaves the WebView empty.
        language = prefs.readPreference("language_pref", this, "en");

        // INVISIBLE hides the WebView but keeps its space in the layout.
        if (navigator.isNetworkAvailable())
            loadSliderPage();
        else
            webView.setVisibility(View.INVISIBLE);
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void loadSliderPage() {

        webView.getSettings().setJavaScriptEnabled(true);

        // Most overrides only call super, so the default client behaviour holds and links load
        // inside this WebView.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // only logged; the handler is neither proceeded nor cancelled
                Timber.d("Error %s", error.toString());
            }
        });

        if (language.equals("en")) {
            webView.loadUrl("https://www.airline.example/en/sliderapp/");

        } else if (language.equals("ar")) {
            webView.loadUrl("https://www.airline.example/ar/sliderapp/");
        }
    }

    /**
     * Starts a new DashBoardActivity whose onCreate reads the language just written; CLEAR_TOP
     * asks Android to remove activities above an existing instance in the task.
     */
    private void restartActivity() {
        Intent intent = new Intent(this, DashBoardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @OnClick
    void changeLanguage() {

        // Toggles "en" to "ar" and "ar" to "en"; any other stored value writes nothing and does
        // not restart.
        if (prefs.readPreference("language_pref", this, "en").equals("en")) {
            prefs.writePreference("language_pref", "ar", this);
            restartActivity();

        } else if (prefs.readPreference("language_pref", this, "en").equals("ar")) {
            prefs.writePreference("language_pref", "en", this);
            restartActivity();
        }

    }

    /**
     * Two layout views, consLayoutBookFlight and constraintLayout, both call this.
     */
    @OnClick
    void goToBookFlightScreen() {

        startActivity(new Intent(this, BookFlightsActivity.class));
    }

    @OnClick
    void goToManageViewManage() {

        Intent intent = new Intent(this, ManageCheckActivity.class);
        // ManageCheckActivity shows manage booking for 1 and check-in for any other value, such as
        // 2 below.
        intent.putExtra("redirection_type_key", 1);
        startActivity(intent);
    }

    @OnClick
    void goToManageViewCheckIn() {

        Intent intent = new Intent(this, ManageCheckActivity.class);
        intent.putExtra("redirection_type_key", 2);
        startActivity(intent);
    }

    @OnClick
    void goToWebsite() {

        // Reads the stored value at tap time; values other than "en" and "ar" open nothing.
        if (prefs.readPreference("language_pref", this, "en").equals("en"))
            navigator.openUrl("https://www.airline.example/en/");

        else if (prefs.readPreference("language_pref", this, "en").equals("ar"))
            navigator.openUrl("https://www.airline.example/ar/");
    }
}
