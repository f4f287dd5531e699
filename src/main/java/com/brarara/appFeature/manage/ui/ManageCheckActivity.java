package com.brarara.appFeature.manage.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarara.R;
import com.brarara.appFeature.home.ui.DashBoardActivity;
import com.brarara.appFeature.manage.mvp.ManageCallback;
import com.brarara.appFeature.manage.mvp.ManagePresenter;
import com.brarara.appFeature.manage.mvp.ManageView;
import com.brarara.base.BaseActivity;
import com.brarara.prefs.PreferenceHelper;
import com.brarara.util.UrlNavigator;

/**
 * Collects a booking reference and a last name, then opens the manage booking or check-in page in
 * the browser.
 */
public class ManageCheckActivity extends BaseActivity implements ManageCallback, ManageView {

    /**
     * ManageInjector sets this and the fields below, all before onCreate.
     */
    ManagePresenter presenter;

    PreferenceHelper prefs;

    UrlNavigator navigator;

    //    Toolbar title: manage booking or check in
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    //    Booking Reference String
    @BindView(R.id.tvBookingRef)
    TextView tvBookingRef;

    //    Last Name String
    @BindView(R.id.tvLastName)
    TextView tvLastName;

    private int redirectionType;
    private String language;

    @Override
    public int getLayoutId() {
        return R.layout.activity_manage_check;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
//        receive redirection value for manage booking or check in selected from previous screen
        redirectionType = getIntent().getIntExtra("redirection_type_key", 1);
//        if redirection value is manage booking then we will show manage booking toolbar(tvTitle) otherwise check in
        tvTitle.setText(redirectionType == 1 ? getString(R.string.manage_booking)
                : getString(R.string.check_in));
//        read saved language
        language = prefs.readPreference("language_pref", this, "en");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Disposed on every stop, not only when the activity is destroyed.
        presenter.dispose();
    }

    //    show dialog on booking view to write booking reference from user
    @OnClick
    void showDialogBookRef() {
        // 1 and 2 match the view types DialogFragManageCheck checks and setInputText sends back.
        showInputDialog(getString(R.string.booking_reference), 1);
    }

    //    show dialog on Name view to write last name from user
    @OnClick
    void showDialogName() {
        showInputDialog(getString(R.string.last_name), 2);
    }

    //    show error dialog using the AppCompat builder class
    private void showErrorDialog(String message) {
        new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    //    show input dialog class
    private void showInputDialog(String title, int view_type) {

        DialogFragManageCheck dialogFragManageCheck = new DialogFragManageCheck();
        Bundle bundle = new Bundle();
//        title shown in the dialog
        bundle.putString("check_in_manage_title_key", title);
//        view type selects booking reference or last name input
        bundle.putInt("view_type_for_book_ref_or_last_name", view_type);
        dialogFragManageCheck.setArguments(bundle);
        dialogFragManageCheck.show(getSupportFragmentManager().beginTransaction(),
                DialogFragManageCheck.TAG);
    }

    //    implementing callback of dialog class
    @Override
    public void setInputText(String inputText, int view_type) {

        TextView textView;
        // Any type other than 1 fills the last name field.
        if (view_type == 1)
            textView = tvBookingRef;
        else
            textView = tvLastName;
        textView.setText(inputText);
    }

    //    switch the app language and reopen the dashboard
    @OnClick
    void changeLanguage() {

        // Only en and ar switch. Any other cached value does nothing.
        if (language.equals("en")) {
            prefs.writePreference("language_pref", "ar", this);
            openDashBoard();

        } else if (language.equals("ar")) {
            prefs.writePreference("language_pref", "en", this);
            openDashBoard();
        }
    }

    //    home button closes this screen
    @OnClick
    void goToDashBoard() {
        finish();
    }

    @OnClick
    void openBrowser() {

        // Both fields must be filled before a URL is built.
        if (tvBookingRef.getText().toString().isEmpty() || tvLastName.getText().toString().isEmpty()) {
            showErrorDialog(getString(R.string.give_your_input_correctly));
        } else {

            String bookingRef = Uri.encode(tvBookingRef.getText().toString());
            String lastName = Uri.encode(tvLastName.getText().toString());

            // The locale tag (en-GB or ar-SA), the encoded booking reference and the encoded last
            // name fill the URL string resource. A redirectionType other than 1 picks check-in.
            if (language.equals("en")) {
                if (redirectionType != 1)
                    navigator.openUrl(getString(R.string.url_check_in_, "en-GB", bookingRef, lastName));
                else
                    navigator.openUrl(getString(R.string.url_manage_booking, "en-GB", bookingRef, lastName));

            } else if (language.equals("ar")) {
                if (redirectionType != 1)
                    navigator.openUrl(getString(R.string.url_check_in_, "ar-SA", bookingRef, lastName));
                else
                    navigator.openUrl(getString(R.string.url_manage_booking, "ar-SA", bookingRef, lastName));
            }
        }
    }

    //    open dashboard activity in a new task, clearing activities above it
    private void openDashBoard() {

        Intent intent = new Intent(this, DashBoardActivity.class);
        // CLEAR_TOP clears this screen off the stack above the dashboard.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
