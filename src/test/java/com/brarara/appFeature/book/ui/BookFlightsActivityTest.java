/*
 * Robolectric tests that use the booking screen the way a person would. They tap rows to open its
 * dialogs, pick list rows and calendar days, step the passenger counters, and check both the texts
 * shown and the search URL handed to the browser. A fresh activity is set up before each test.
 * Screens' click idles the main looper, so dialogs are already shown or dismissed before the next
 * assertion. Default dates are derived from the current clock, so the expectations hold on any
 * day.
 */
package com.brarara.appFeature.book.ui;

import static com.brarara.Screens.click;
import static com.brarara.Screens.dialog;
import static com.brarara.Screens.nextStarted;
import static com.brarara.Screens.nextUrl;
import static com.brarara.Screens.saveLanguage;
import static com.brarara.Screens.savedLanguage;
import static com.brarara.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarara.R;
import com.brarara.appFeature.calendarView.customviews.DateRangeCalendarView;
import com.brarara.appFeature.home.ui.DashBoardActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BookFlightsActivityTest {

    /**
     * Lists the eight cities in list order, with their codes at the same positions; the tests
     * split both on spaces and pair them by index, so index 7 is Tabuk with TUU.
     */
    private static final String CITIES = "Abha Dammam Qassim Jazan Jeddah Madinah Riyadh Tabuk";
    private static final String CODES = "AHB DMM ELQ GIZ JED MED RUH TUU";

    private ActivityController<BookFlightsActivity> controller;

    private BookFlightsActivity screen;

    @Before
    public void openScreen() {
        // setup() runs create, start, resume and visible, so the injected fields and default texts
        // exist before any test begins.
        controller = Robolectric.buildActivity(BookFlightsActivity.class).setup();
        screen = controller.get();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Taps a row of the screen and returns the view of the dialog that tap added under the given
     * tag; the fragment is already present because click idles the looper.
     */
    private View open(int row, String tag) {
        click(screen.findViewById(row));
        return dialog(screen, tag).getView();
    }

    /**
     * Formats today shifted by dayOffset days; for example, offset 1 with yyyy-MM-dd gives
     * tomorrow's date in ISO order.
     */
    private static String day(int dayOffset, String pattern, Locale locale) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, dayOffset);
        return new SimpleDateFormat(pattern, locale).format(calendar.getTime());
    }

    /** Taps days on the calendar view as the platform calendar reports them. */
    private static void tapDays(View calendarDialog, int... daysOfMarch2030) {
        DateRangeCalendarView calendar = calendarDialog.findViewById(R.id.calendar);
        // Calls the listener method directly with a fixed year and month instead of touching the
        // widget, so each day reaches the range logic exactly as given.
        for (int day : daysOfMarch2030)
            calendar.onSelectedDayChange(calendar, 2030, Calendar.MARCH, day);
    }

    @Test
    public void defaultsAreTheFirstRouteTodayToTomorrowAndOneAdult() {
        // Non-null fields show that the injector set them during setup.
        assertNotNull(screen.presenter);
        assertNotNull(screen.browser);
        // The default route is Dammam to Jeddah, which are indices 1 and 4 of CITIES, not the
        // list's first entry.
        assertEquals("Dammam", text(R.id.tvDepart));
        assertEquals("DMM", text(R.id.tvDepartCode));
        assertEquals("Jeddah", text(R.id.tvArrive));
        assertEquals("JED", text(R.id.tvArriveCode));
        // Return is the default trip type, so the screen shows today and tomorrow joined by " - "
        // and formatted in the default locale.
        assertEquals(day(0, "dd MMM, yyyy", Locale.getDefault()) + " - " + day(1, "dd MMM, yyyy", Locale.getDefault()),
                text(R.id.tvTravelDates));
        assertEquals("1 Adult", text(R.id.tvPassengers));
    }

    @Test
    public void departureRowSetsCityCodeAndTheIndexForTheArrivalDialog() {
        open(R.id.consLayoutDepart, DialogFragDepart.TAG);
        // Row 7 is the last city; choosing it must set both name and code and dismiss the dialog.
        tapRow(dialog(screen, DialogFragDepart.TAG), R.id.recyclerViewDepart, 7);
        assertEquals("Tabuk", text(R.id.tvDepart));
        assertEquals("TUU", text(R.id.tvDepartCode));
        assertNull(dialog(screen, DialogFragDepart.TAG));

        open(R.id.consLayoutArrive, DialogFragArrive.TAG);
        // The arrival dialog receives the chosen departure index, 7, under this argument key.
        assertEquals(7, dialog(screen, DialogFragArrive.TAG).getArguments().getInt("key_from_where_user_departing"));
    }

    @Test
    public void arrivalRowSetsCityAndCode() {
        open(R.id.consLayoutArrive, DialogFragArrive.TAG);
        // Dammam is the default departure and sits at index 1, so after it is removed, Abha is
        // still row 0 of the arrival list.
        tapRow(dialog(screen, DialogFragArrive.TAG), R.id.recyclerViewDepart, 0);
        assertEquals("Abha", text(R.id.tvArrive));
        assertEquals("AHB", text(R.id.tvArriveCode));
        assertNull(dialog(screen, DialogFragArrive.TAG));
    }

    @Test
    public void arrivalListForEachDepartureIsTheOtherSevenCitiesWithTheirCodes() {
        List<String> cities = Arrays.asList(CITIES.split(" "));
        List<String> codes = Arrays.asList(CODES.split(" "));
        // Each departure is set through the screen's callback, and every arrival row is read by
        // binding a fresh holder, so the result does not depend on how many rows the layout shows.
        for (int from = 0; from < 8; from++) {
            screen.onDepartSelected(cities.get(from), codes.get(from), from);
            RecyclerView list = open(R.id.consLayoutArrive, DialogFragArrive.TAG).findViewById(R.id.recyclerViewDepart);
            List<String> shown = new ArrayList<>();
            for (int row = 0; row < list.getAdapter().getItemCount(); row++) {
                // View type 0 is used for every row, and each holder's itemView is read as a
                // TextView.
                RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
                list.getAdapter().bindViewHolder(holder, row);
                shown.add(((TextView) holder.itemView).getText().toString());
            }
            List<String> expected = new ArrayList<>(cities);
            // Since from is an int, remove drops by index; from 1, for example, leaves Abha,
            // Qassim, Jazan, Jeddah, Madinah, Riyadh, Tabuk.
            expected.remove(from);
            assertEquals("from " + cities.get(from), expected, shown);

            // Each arrival list has rows 0 to 6, and from % 7 picks a different row on each pass;
            // from 7 gives row 0, Abha, which maps to AHB.
            int row = from % 7;
            tapRow(dialog(screen, DialogFragArrive.TAG), R.id.recyclerViewDepart, row);
            // The tapped row's city is mapped back to its code through the full list, because
            // arrival positions shift after the removed city.
            assertEquals(codes.get(cities.indexOf(expected.get(row))), text(R.id.tvArriveCode));
        }
    }

    @Test
    public void tripTypeGivesTwoDatesForReturnAndOneForOneWay() {
        // One way shows only today's date, and switching back to return restores the two-date
        // text.
        click(screen.findViewById(R.id.rbOneWay));
        assertEquals(day(0, "dd MMM, yyyy", Locale.getDefault()), text(R.id.tvTravelDates));
        click(screen.findViewById(R.id.rbReturn));
        assertEquals(day(0, "dd MMM, yyyy", Locale.getDefault()) + " - " + day(1, "dd MMM, yyyy", Locale.getDefault()),
                text(R.id.tvTravelDates));
    }

    @Test
    public void calendarReturnsOneDateForOneWayAndAStartAndEndForReturn() {
        click(screen.findViewById(R.id.rbOneWay));
        // In one way mode a single tapped day is enough for Okay to accept.
        View calendar = open(R.id.consLayoutTravelDates, DialogFragCalendar.TAG);
        tapDays(calendar, 5);
        click(calendar.findViewById(R.id.btnOkay));
        assertEquals("05 Mar, 2030", text(R.id.tvTravelDates));
        click(screen.findViewById(R.id.btnSearchFlight));
        // A one way search ends with the depart date in yyyy-MM-dd form, so neither a return date
        // nor a promo code follows it.
        assertTrue(nextUrl().endsWith("&departDate=2030-03-05"));

        click(screen.findViewById(R.id.rbReturn));
        calendar = open(R.id.consLayoutTravelDates, DialogFragCalendar.TAG);
        // Day 9 comes after day 5, so the two taps form a range; the text shows both dates and
        // Okay dismisses the dialog.
        tapDays(calendar, 5, 9);
        click(calendar.findViewById(R.id.btnOkay));
        assertEquals("05 Mar, 2030 - 09 Mar, 2030", text(R.id.tvTravelDates));
        assertNull(dialog(screen, DialogFragCalendar.TAG));
    }

    @Test
    public void calendarForReturnWithNoEndDateShowsAToastAndStaysOpen() {
        // Return is the default, so a single tapped day leaves the end empty and Okay must refuse.
        View calendar = open(R.id.consLayoutTravelDates, DialogFragCalendar.TAG);
        tapDays(calendar, 9);
        click(calendar.findViewById(R.id.btnOkay));
        assertEquals(screen.getString(R.string.select_two_dates), ShadowToast.getTextOfLatestToast());
        // The fragment is still present and its dialog still showing after the toast.
        assertTrue(dialog(screen, DialogFragCalendar.TAG).getDialog().isShowing());
    }

    @Test
    public void passengersButtonReportsTheCountsToTheScreen() {
        View passengers = open(R.id.consLayoutPassengers, DialogFragPassengers.TAG);
        click(passengers.findViewById(R.id.ivAdultPlus));
        click(passengers.findViewById(R.id.ivChildPlus));
        // Starting from one adult, one plus on adults and one on children give 2 and 1. Cancel
        // still reports the counts, and the expected text keeps its " , " separator and trailing
        // space exactly.
        click(passengers.findViewById(R.id.btnCancel));
        assertEquals("2 Adults , 1 Child ", text(R.id.tvPassengers));
        assertNull(dialog(screen, DialogFragPassengers.TAG));
    }

    @Test
    public void passengerLimitsAndTitles() {
        View dialog = open(R.id.consLayoutPassengers, DialogFragPassengers.TAG);
        Counter adults = new Counter(dialog, R.id.ivAdultPlus, R.id.ivAdultMinus, R.id.tvAdultCounter, R.id.tvAdultTitle);
        Counter children = new Counter(dialog, R.id.ivChildPlus, R.id.ivChildMinus, R.id.tvChildCounter, R.id.tvChildTitle);
        Counter infants = new Counter(dialog, R.id.ivInfantPlus, R.id.ivInfantMinus, R.id.tvInfantCounter, R.id.tvInfantTitle);

        // Adults cannot go below 1, and infants are capped at the adult count, so two pluses with
        // one adult stop at 1 infant and two minuses stop at 0.
        adults.minus(1);
        assertEquals("1 Adult", adults.shown());
        infants.plus(2);
        assertEquals("1 Infant", infants.shown());
        infants.minus(2);
        assertEquals("0 Infant", infants.shown());

        // Adults stop at 9, and adults plus children appear capped at 9. With 9 adults no child is
        // added; at 7 adults only two of three child taps count, and an adult plus is then refused
        // since 7 + 2 = 9.
        adults.plus(9);
        assertEquals("9 Adults", adults.shown());
        children.plus(1);
        assertEquals("0 Child", children.shown());
        adults.minus(2);
        children.plus(3);
        assertEquals("2 Children", children.shown());
        adults.plus(1);
        assertEquals("7 Adults", adults.shown());

        // Infants follow adults: eight pluses stop at 7, and lowering adults to 2 and then to 1
        // pulls infants down with them.
        infants.plus(8);
        assertEquals("7 Infants", infants.shown());
        adults.minus(5);
        assertEquals("2 Adults", adults.shown());
        assertEquals("2 Infants", infants.shown());
        adults.minus(1);
        assertEquals("1 Adult", adults.shown());
        assertEquals("1 Infant", infants.shown());

        click(dialog.findViewById(R.id.btnCancel));
        // The final counts of 1 adult, 2 children and 1 infant reach the screen when the dialog
        // closes.
        assertEquals("1 Adult , 2 Children , 1 Infant", text(R.id.tvPassengers));
    }

    @Test
    public void promoCodeTypedReachesTheSearchAndEmptyMeansNone() {
        enterPromoCode("SAVE10");
        click(screen.findViewById(R.id.btnSearchFlight));
        assertTrue(nextUrl().endsWith("&promoCode=SAVE10"));

        // Empty text counts as no code, so the parameter is left out entirely rather than sent
        // blank.
        enterPromoCode("");
        click(screen.findViewById(R.id.btnSearchFlight));
        assertFalse(nextUrl().contains("promoCode"));
    }

    private void enterPromoCode(String code) {
        // Types straight into the field, taps Okay, and requires the dialog to be gone afterwards.
        View promo = open(R.id.btnAddPromoCode, DialogFragPromoCode.TAG);
        ((EditText) promo.findViewById(R.id.etPromoCode)).setText(code);
        click(promo.findViewById(R.id.btnOkay));
        assertNull(dialog(screen, DialogFragPromoCode.TAG));
    }

    @Test
    public void searchOpensTheBookingUrl() {
        click(screen.findViewById(R.id.btnSearchFlight));
        // Compares the whole default URL exactly, so the parameter order matters: en-GB, round
        // trip, DMM to JED, one adult, then today and tomorrow as English-digit ISO dates.
        assertEquals("https://www.airline.example/booking/search?locale=en-GB&tripType=round&from=DMM&to=JED"
                + "&adults=1&children=0&infants=0&departDate=" + day(0, "yyyy-MM-dd", Locale.ENGLISH)
                + "&returnDate=" + day(1, "yyyy-MM-dd", Locale.ENGLISH), nextUrl());
    }

    @Test
    public void searchUrlsOfTheFourTemplatesInBothLanguages() {
        // Each pair holds the saved language and the locale value the URL must then carry.
        String[][] locales = {{"en", "en-GB"}, {"ar", "ar-SA"}};
        for (String[] locale : locales) {
            saveLanguage(locale[0]);
            // A new activity is built after saving, so this screen starts in that language.
            screen = Robolectric.buildActivity(BookFlightsActivity.class).setup().get();
            // Sets 2 adults, 1 child and 1 infant through the callback rather than the dialog.
            screen.onPassengersChanged(2, 1, 1);
            String start = "https://www.airline.example/booking/search?locale=" + locale[1];
            String route = "&from=DMM&to=JED&adults=2&children=1&infants=1&departDate=" + day(0, "yyyy-MM-dd", Locale.ENGLISH);
            String back = "&returnDate=" + day(1, "yyyy-MM-dd", Locale.ENGLISH);

            click(screen.findViewById(R.id.btnSearchFlight));
            assertEquals(start + "&tripType=round" + route + back, nextUrl());
            screen.onPromoCodeChanged("P1");
            click(screen.findViewById(R.id.btnSearchFlight));
            assertEquals(start + "&tripType=round" + route + back + "&promoCode=P1", nextUrl());
            click(screen.findViewById(R.id.rbOneWay));
            click(screen.findViewById(R.id.btnSearchFlight));
            // One way drops returnDate but keeps the promo code that was set earlier.
            assertEquals(start + "&tripType=oneway" + route + "&promoCode=P1", nextUrl());
            // A null code removes the parameter just as empty text does.
            screen.onPromoCodeChanged(null);
            click(screen.findViewById(R.id.btnSearchFlight));
            assertEquals(start + "&tripType=oneway" + route, nextUrl());
        }
    }

    @Test
    public void homeClosesAndLanguageSwitchReopensTheDashboard() {
        // The language button saves Arabic, since English is the default, and starts the dashboard
        // again.
        click(screen.findViewById(R.id.ivLang));
        assertEquals("ar", savedLanguage());
        assertEquals(DashBoardActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Home finishes the activity; the controller then runs pause, stop and destroy so teardown
        // also executes.
        click(screen.findViewById(R.id.ivHome));
        assertTrue(screen.isFinishing());
        controller.pause().stop().destroy();
    }

    /** One row of the passengers dialog. */
    private static final class Counter {
        /**
         * The dialog view whose ids are looked up on each tap, so every tap finds the current
         * views.
         */
        private final View dialog;
        private final int plus, minus, counter, title;

        Counter(View dialog, int plus, int minus, int counter, int title) {
            this.dialog = dialog;
            this.plus = plus;
            this.minus = minus;
            this.counter = counter;
            this.title = title;
        }

        void plus(int times) {
            // Each tap is idled before the next, so the dialog applies its limits one tap at a
            // time.
            for (int i = 0; i < times; i++) click(dialog.findViewById(plus));
        }

        void minus(int times) {
            for (int i = 0; i < times; i++) click(dialog.findViewById(minus));
        }

        String shown() {
            // Joins the counter and title texts with one space; for example, 2 and Children give
            // "2 Children".
            return ((TextView) dialog.findViewById(counter)).getText() + " " + ((TextView) dialog.findViewById(title)).getText();
        }
    }
}
