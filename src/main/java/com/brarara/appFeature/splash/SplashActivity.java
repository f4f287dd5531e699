package com.brarara.appFeature.splash;

import android.content.Intent;
import android.os.Bundle;

import com.brarara.R;
import com.brarara.appFeature.home.ui.DashBoardActivity;
import com.brarara.appFeature.splash.presenter.SplashPresenter;
import com.brarara.appFeature.splash.presenter.SplashView;
import com.brarara.base.BaseActivity;
import com.brarara.util.UrlNavigator;

import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * It shows the application splash screen, presenter will be injected here and
 * dashboard will be opened after the application's loading time
 */
public class SplashActivity extends BaseActivity implements SplashView {

    SplashPresenter presenter;

    UrlNavigator navigator;

    private Disposable timer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The timer is cancelled here so the dashboard is never opened from a paused screen;
        // onResume always runs before onPause, so timer is set by then.
        timer.dispose();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After the application loading time opens the dashboard
        timer = Completable.timer(1000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(() -> openDashBoard());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The presenter is released on stop, not on destroy, so it no longer holds the view once
        // the screen is hidden.
        presenter.onDestroy();
    }

    // Opens the dashboard
    private void openDashBoard() {
        // finish() follows, so Back from the dashboard does not return to the splash screen.
        startActivity(new Intent(SplashActivity.this, DashBoardActivity.class));
        finish();
    }
}
