/*
 * Drives ManageCheckActivity under Robolectric through its user flows: each test opens the screen
 * with a redirection type, fills the booking-reference and last-name rows through
 * DialogFragManageCheck's input dialog, then presses Continue, the home icon or the language icon
 * and checks what follows. The enter helper covers one dialog round trip and needs open to have
 * set the screen field first. Type 1 leads to the manage-booking page and type 2 to check-in, with
 * the page URL carrying the locale, reference and last name. The language saved before opening
 * picks both the title text and that locale.
 */
package com.brarara.appFeature.manage.ui;

import static com.brarara.Screens.click;
import static com.brarara.Screens.dialog;
import static com.brarara.Screens.nextStarted;
import static com.brarara.Screens.nextUrl;
import static com.brarara.Screens.saveLanguage;
import static com.brarara.Screens.savedLanguage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brarara.R;
import com.brarara.appFeature.home.ui.DashBoardActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ManageCheckActivityTest {

    /**
     * Set by open and read by text and enter, so every test must call open before using either
     * helper.
     */
    private ManageCheckActivity screen;

    /**
     * Builds the activity with the type under redirection_type_key; setup() takes it through
     * create, start and resume, so its views and injected presenter exist when the test begins.
     */
    private ManageCheckActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManageCheckActivity.class)
                .putExtra("redirection_type_key", type);
        screen = Robolectric.buildActivity(ManageCheckActivity.class, intent).setup().get();
        return screen;
    }

    /**
     * Assumes the id names a TextView in the activity layout; any other view type throws
     * ClassCastException.
     */
    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Types into the input dialog of a row and presses OK; returns the dialog's view. */
    private View enter(int row, String input) {
        // Clicking the row is what shows the dialog fragment, so the lookup by TAG below only
        // finds it after this click.
        click(screen.findViewById(row));
        View dialog = dialog(screen, DialogFragManageCheck.TAG).getView();
        ((EditText) dialog.findViewById(R.id.etBookingRef)).setText(input);
        // On valid input the text ends up in the row's TextView; on refused input the dialog keeps
        // showing with an error, so the view is returned for the caller to inspect.
        click(dialog.findViewById(R.id.btnOkay));
        return dialog;
    }

    @Test
    public void manageBookingOpensTheManagePageWithReferenceAndLastName() {
        open(1);
        // The presenter field is filled by injection during setup, so null here means injection
        // did not run.
        assertNotNull(screen.presenter);
        assertEquals("Manage Booking", text(R.id.tvTitle));
        // Both fields use the same dialog layout and EditText id, told apart only by which row was
        // clicked.
        enter(R.id.consLayoutBookingRef, "ABC123");
        enter(R.id.consLayoutLastName, "Smith");
        assertEquals("ABC123", text(R.id.tvBookingRef));
        assertEquals("Smith", text(R.id.tvLastName));

        click(screen.findViewById(R.id.btnContinue));
        // With no language saved the locale is en-GB, and the values typed above are appended
        // unchanged as pnr and lastName.
        assertEquals("https://www.airline.example/booking/manage?locale=en-GB&pnr=ABC123&lastName=Smith", nextUrl());
    }

    @Test
    public void checkInInArabicOpensTheCheckInPage() {
        // Saved before open so the activity already sees Arabic while it is being created.
        saveLanguage("ar");
        open(2);
        // The Arabic title for type 2 here, and the ar-SA locale below, both follow from the saved
        // language.
        assertEquals("إنهاء إجراءات السفر", text(R.id.tvTitle));
        enter(R.id.consLayoutBookingRef, "XYZ789");
        enter(R.id.consLayoutLastName, "Ali");

        click(screen.findViewById(R.id.btnContinue));
        assertEquals("https://www.airline.example/booking/check-in?locale=ar-SA&pnr=XYZ789&lastName=Ali", nextUrl());
    }

    @Test
    public void inputDialogRefusesEmptyAndNotSixCharacterReferencesAndAnEmptyLastName() {
        open(1);
        // Each row pairs refused input with its expected error: empty gets the prompt, and five or
        // seven characters both get the length message, so exactly six is required.
        String[][] refused = {
                {"", "Please enter your booking reference"},
                {"ABC12", "The booking reference is 6 characters"},
                {"ABC1234", "The booking reference is 6 characters"}};
        for (String[] input : refused) {
            View dialog = enter(R.id.consLayoutBookingRef, input[0]);
            assertEquals(input[1], ((TextInputLayout) dialog.findViewById(R.id.tlReference)).getError().toString());
            // Cancel is pressed so that the next pass starts from a fresh click on the row.
            click(dialog.findViewById(R.id.btnCancel));
        }
        View dialog = enter(R.id.consLayoutLastName, "");
        // The last-name dialog reports its error on the same tlReference layout as the reference
        // dialog.
        assertEquals("Please enter your last name", ((TextInputLayout) dialog.findViewById(R.id.tlReference)).getError().toString());
        // A refused entry leaves the dialog open and, as the next two checks show, copies nothing
        // into either row.
        assertTrue(dialog(screen, DialogFragManageCheck.TAG).getDialog().isShowing());
        assertEquals("", text(R.id.tvBookingRef));
        assertEquals("", text(R.id.tvLastName));
    }

    @Test
    public void continueWithAFieldEmptyShowsTheAlert() {
        open(1);
        // Only the reference is filled, so Continue meets an empty last name.
        enter(R.id.consLayoutBookingRef, "ABC123");
        click(screen.findViewById(R.id.btnContinue));

        // Robolectric records each dialog shown, and the latest one is the alert raised by
        // Continue.
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert instanceof AlertDialog && alert.isShowing());
        assertEquals(screen.getString(R.string.give_your_input_correctly),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // No activity was started, so the failed check stops before any navigation.
        assertNull(nextStarted());
    }

    @Test
    public void homeClosesAndLanguageSwitchReopensTheDashboard() {
        open(1);
        // From the default language the icon saves ar and starts DashBoardActivity.
        click(screen.findViewById(R.id.ivLang));
        assertEquals("ar", savedLanguage());
        assertEquals(DashBoardActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The home icon finishes this activity.
        click(screen.findViewById(R.id.ivHome));
        assertTrue(screen.isFinishing());
    }
}
