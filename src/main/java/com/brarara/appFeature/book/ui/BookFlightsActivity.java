/*
 * Flight search screen that collects departure and arrival airports, travel dates, passenger
 * counts and an optional promo code, then opens a booking URL. onCreate sets the defaults: cities
 * at indexes 1 and 4 of the depart arrays, one adult, and the dates today and tomorrow. Each
 * dialog reports back through one of the listener interfaces the class implements, and those
 * callbacks overwrite the shared fields. searchFlights reads the fields at click time and picks
 * one of four URL string resources by trip type and by whether a promo code is present, with a
 * locale tag taken from the stored language.
 */
package com.brarara.appFeature.book.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarara.R;
import com.brarara.appFeature.book.callback.ArriveListener;
import com.brarara.appFeature.book.callback.BookPresenter;
import com.brarara.appFeature.book.callback.BookView;
import com.brarara.appFeature.book.callback.DateListener;
import com.brarara.appFeature.book.callback.DateRangeListener;
import com.brarara.appFeature.book.callback.DepartListener;
import com.brarara.appFeature.book.callback.PassengersListener;
import com.brarara.appFeature.book.callback.PromoCodeListener;
import com.brarara.appFeature.home.ui.DashBoardActivity;
import com.brarara.base.BaseActivity;
import com.brarara.prefs.PreferenceHelper;
import com.brarara.util.UrlNavigator;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class BookFlightsActivity extends BaseActivity implements BookView,
        ArriveListener, DateListener, DateRangeListener, DepartListener, PassengersListener, PromoCodeListener {

    @BindView(R.id.tvDepart)
    TextView tvDepart;

    @BindView(R.id.tvDepartCode)
    TextView tvDepartCode;

    @BindView(R.id.tvArrive)
    TextView tvArrive;

    @BindView(R.id.tvArriveCode)
    TextView tvArriveCode;

    @BindView(R.id.tvTravelDates)
    TextView tvTravelDates;

    @BindView(R.id.tvPassengers)
    TextView tvPassengers;

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    /**
     * onStop calls detachView on it, so it must be non-null by the time the activity stops.
     */
    BookPresenter presenter;

    /**
     * Holds language_pref, which onCreate reads and changeLanguage writes.
     */
    PreferenceHelper preferences;

    /**
     * Receives the finished booking URL from searchFlights.
     */
    UrlNavigator browser;

    /**
     * Both date fields use yyyy-MM-dd in the English locale for the URL. returnDate is null after
     * a one-way selection.
     */
    String departDate = null;

    String returnDate = null;

    /**
     * These codes go into the URL. They start from depart_code in onCreate and are replaced by the
     * depart and arrive callbacks.
     */
    String departCode = null;

    String arriveCode = null;

    /**
     * Counts start at one adult and are replaced by onPassengersChanged. They are also sent back
     * into the passengers dialog.
     */
    int adults = 1;

    int children = 0;

    int infants = 0;

    /**
     * A null or empty value selects the no-promo URL resources.
     */
    private String promoCode = null;

    /**
     * Decides between round and oneway URLs. The radio group toggles it, and it is passed to the
     * calendar dialog as ticket_type_return.
     */
    private boolean roundTrip = true;

    /**
     * Read once in onCreate. changeLanguage compares against this cached value, not against the
     * stored preference.
     */
    private String language;

    /**
     * Set by onDepartSelected and forwarded to the arrive dialog. It starts at 1, the same index
     * onCreate uses for the default departure city.
     */
    private int departFrom = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_flights;
    }

    /**
     * Sets departure to today and return to tomorrow. It shows them as dd MMM, yyyy in the device
     * locale but stores them as yyyy-MM-dd for the URL, then installs the trip-type listener.
     */
    private void setupDefaultDates() {

        Calendar c = Calendar.getInstance();

        Calendar c2 = Calendar.getInstance();

        // Calendar.add rolls month and year over, so on the last day of a month c2 becomes the
        // first day of the next.
        c2.add(Calendar.DATE, 1);

        final String currentDateString1 = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).format(c.getTime());
        // Locale.ENGLISH keeps the URL date digits independent of the device locale, while the
        // display strings follow it.
        departDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(c.getTime());

        final String currentDateString2 = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).format(c2.getTime());
        returnDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(c2.getTime());

        String dates = String.format("%s - %s", currentDateString1, currentDateString2);

        tvTravelDates.setText(dates);

        Timber.d("%s %s %s", dates, departDate, returnDate);

        // The listener captures c, c2 and the two display strings. Switching trip type therefore
        // always restores the today and tomorrow defaults and drops any dates picked from the
        // calendar.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Any checked id other than rbReturn is treated as one-way.
                if (checkedId == R.id.rbReturn) {

                    roundTrip = true;

                    final String date = String.format("%s - %s", currentDateString1, currentDateString2);

                    tvTravelDates.setText(date);

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    departDate = sdf.format(c.getTime());

                    returnDate = sdf.format(c2.getTime());
                } else {

                    roundTrip = false;

                    tvTravelDates.setText(currentDateString1);

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    departDate = sdf.format(c.getTime());

                    // A one-way trip has no return date; searchFlights does not read returnDate
                    // when roundTrip is false.
                    returnDate = null;
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Falls back to en when no preference is stored.
        language = preferences.readPreference("language_pref", this, "en");

        // depart and depart_code must be parallel arrays with at least five entries, because
        // indexes 1 and 4 are read directly and the city and code at each index must match.
        String[] departs = getResources().getStringArray(R.array.depart);
        String[] departsCode = getResources().getStringArray(R.array.depart_code);

        List<String> dep = Arrays.asList(departs);
        List<String> depCode = Arrays.asList(departsCode);

        tvDepart.setText(dep.get(1));
        tvDepartCode.setText(depCode.get(1));
        departCode = depCode.get(1);

        tvArrive.setText(dep.get(4));
        tvArriveCode.setText(depCode.get(4));
        arriveCode = depCode.get(4);

        // This matches the starting adults value of 1, hence the singular label.
        String passengers = String.format("%d %s", adults, getString(R.string.adult));

        tvPassengers.setText(passengers);

        // This call writes tvTravelDates and wires radioGroup, so those bound views must already
        // be set at this point.
        setupDefaultDates();
    }

    @Override
    protected void onStop() {

        super.onStop();

        presenter.detachView();
    }

    /**
     * Switches the stored preference between en and ar and reopens the dashboard. Any other cached
     * value does nothing, and the language field itself is not updated here.
     */
    @OnClick
    void changeLanguage() {

        if (language.equals("en")) {

            preferences.writePreference("language_pref", "ar", this);

            openDashboard();
        } else if (language.equals("ar")) {

            preferences.writePreference("language_pref", "en", this);

            openDashboard();
        }
    }

    /**
     * Closes this screen, returning to the activity beneath it in the back stack.
     */
    @OnClick
    void goToDashBoard() {

        finish();
    }

    @OnClick
    void showDepartDialog() {

        openDepartDialog();
    }

    @OnClick
    void showArriveDialog() {

        openArriveDialog();
    }

    @OnClick
    void showPassengersDialog() {

        openPassengersDialog();
    }

    @OnClick
    void showCalendar() {

        openCalendarDialog();
    }

    @OnClick
    void showPromoCodeDialog() {

        openPromoCodeDialog();
    }

    /**
     * Picks one of four resources: round trip with or without promo, or one-way with or without
     * promo. The arguments are the locale tag, trip type, depart and arrive codes, three passenger
     * counts, departDate, then returnDate for round trips and the promo code when present. Every
     * language other than en, not only ar, takes the ar-SA branch.
     */
    @OnClick
    @SuppressLint("StringFormatMatches")
    void searchFlights() {

        if (language.equals("en")) {

            if (roundTrip) {

                // An empty string counts as no promo code, just like null.
                if (promoCode != null && !promoCode.isEmpty()) {

                    browser.openUrl(getString(R.string.book_flight_round, "en-GB", "round", departCode, arriveCode, adults, children, infants, departDate, returnDate, promoCode));
                } else {

                    browser.openUrl(getString(R.string.book_flight_round_no_promo, "en-GB", "round", departCode, arriveCode, adults, children, infants, departDate, returnDate));
                }
            } else {

                if (promoCode != null && !promoCode.isEmpty()) {

                    browser.openUrl(getString(R.string.book_flight_oneway, "en-GB", "oneway", departCode, arriveCode, adults, children, infants, departDate, promoCode));
                } else {

                    browser.openUrl(getString(R.string.book_flight_oneway_no_promo, "en-GB", "oneway", departCode, arriveCode, adults, children, infants, departDate));
                }
            }
        } else {

            // Unlike the en branch, this branch hands the same format resources strings instead of
            // ints for the three counts.
            Timber.d("%d %d %d", adults, children, infants);

            // Passenger counts are formatted with US digits regardless of the app language
            NumberFormat format = NumberFormat.getInstance(new Locale("en", "US"));

            // With the default counts this yields the strings 1, 0 and 0.
            String a = format.format(adults);
            String c = format.format(children);
            String i = format.format(infants);

            Timber.d("%s %s %s", a, c, i);

            if (roundTrip) {

                if (promoCode != null && !promoCode.isEmpty()) {

                    browser.openUrl(getString(R.string.book_flight_round, "ar-SA", "round", departCode, arriveCode, a, c, i, departDate, returnDate, promoCode));
                } else {

                    browser.openUrl(getString(R.string.book_flight_round_no_promo, "ar-SA", "round", departCode, arriveCode, a, c, i, departDate, returnDate));
                }
            } else {

                if (promoCode != null && !promoCode.isEmpty()) {

                    browser.openUrl(getString(R.string.book_flight_oneway, "ar-SA", "oneway", departCode, arriveCode, a, c, i, departDate, promoCode));
                } else {

                    browser.openUrl(getString(R.string.book_flight_oneway_no_promo, "ar-SA", "oneway", departCode, arriveCode, a, c, i, departDate));
                }
            }
        }
    }

    /**
     * With NEW_TASK and CLEAR_TOP, if a DashBoardActivity already exists in the task, the
     * activities above it, this one included, are finished before it comes to the front.
     */
    private void openDashboard() {

        Intent intent = new Intent(this, DashBoardActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(intent);
    }

    /**
     * Shows the departure picker with an empty argument bundle. This activity receives departure
     * choices through onDepartSelected.
     */
    private void openDepartDialog() {

        DialogFragDepart dialog = new DialogFragDepart();

        Bundle args = new Bundle();

        dialog.setArguments(args);

        dialog.show(getSupportFragmentManager().beginTransaction(), DialogFragDepart.TAG);
    }

    private void openArriveDialog() {

        DialogFragArrive dialog = new DialogFragArrive();

        Bundle args = new Bundle();

        dialog.setArguments(args);

        // Fragment.setArguments keeps the Bundle reference, so this value, though added after the
        // call, still reaches the dialog.
        args.putInt("key_from_where_user_departing", departFrom);

        dialog.show(getSupportFragmentManager().beginTransaction(), DialogFragArrive.TAG);
    }

    private void openCalendarDialog() {

        DialogFragCalendar dialog = new DialogFragCalendar();

        Bundle args = new Bundle();

        // Tells the calendar dialog the trip type. onDateSelected clears returnDate, while
        // onDateRangeSelected sets both dates.
        args.putBoolean("ticket_type_return", roundTrip);

        dialog.setArguments(args);

        dialog.show(getSupportFragmentManager().beginTransaction(), DialogFragCalendar.TAG);
    }

    private void openPassengersDialog() {

        DialogFragPassengers dialog = new DialogFragPassengers();

        Bundle args = new Bundle();

        dialog.setArguments(args);

        // The current counts go to the passengers dialog through the same Bundle the fragment
        // already holds.
        args.putInt("key_adult", adults);
        args.putInt("key_child", children);
        args.putInt("key_infant", infants);

        dialog.show(getSupportFragmentManager().beginTransaction(), DialogFragPassengers.TAG);
    }

    private void openPromoCodeDialog() {

        DialogFragPromoCode dialog = new DialogFragPromoCode();

        Bundle args = new Bundle();

        dialog.setArguments(args);

        dialog.show(getSupportFragmentManager().beginTransaction(), DialogFragPromoCode.TAG);
    }

    /**
     * Stores the new counts and rebuilds the summary. Adults are always shown, with the plural
     * label only above 1. Children and infants appear only when above zero, singular at exactly 1.
     * For 2 adults, 1 child and 0 infants the text is 2 and the adults label, a space, then comma
     * 1 and the child label, then a trailing space.
     */
    @Override
    public void onPassengersChanged(int adult, int child, int infant) {

        adults = adult;
        children = child;
        infants = infant;

        String adultText = "";
        String childText = "";
        String infantText = "";

        adultText = String.format("%d %s", adults, adults > 1 ? getString(R.string.adults) : getString(R.string.adult));

        if (children > 1) {

            childText = String.format(", %d %s", children, getString(R.string.children));
        } else if (children == 1) {

            childText = String.format(", %d %s", children, getString(R.string.child));
        }

        if (infants > 1) {

            infantText = String.format(", %d %s", infants, getString(R.string.infants));
        } else if (infants == 1) {

            infantText = String.format(", %d %s", infants, getString(R.string.infant));
        }

        final String passengers = String.format("%s %s %s", adultText, childText, infantText);

        tvPassengers.setText(passengers);
    }

    /**
     * Handles a single date. The display string is parsed with dd MMM, yyyy in the device locale
     * and reformatted as yyyy-MM-dd for departDate. returnDate is cleared, but roundTrip is left
     * unchanged.
     */
    @Override
    public void onDateSelected(String date) {

        tvTravelDates.setText(date);

        // parse succeeds only if the incoming text used this same pattern and the same default
        // locale for month names.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault());

        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        Date currentDate = null;

        try {

            currentDate = sdf.parse(date);
        } catch (ParseException e1) {

            e1.printStackTrace();
        }

        departDate = sdf2.format(currentDate);

        returnDate = null;

        Timber.d("%s %s ", date, departDate);
    }

    /**
     * Updates both the shown arrival and the code that searchFlights puts in the URL.
     */
    @Override
    public void onArriveSelected(String city, String code) {

        tvArrive.setText(city);

        tvArriveCode.setText(code);

        arriveCode = code;
    }

    /**
     * The parameter shadows the field, hence this.departFrom. openArriveDialog later passes the
     * stored value to the arrive dialog.
     */
    @Override
    public void onDepartSelected(String city, String code, int departFrom) {

        this.departFrom = departFrom;

        tvDepart.setText(city);

        tvDepartCode.setText(code);

        departCode = code;
    }

    /**
     * Stored as given; a null or empty value later selects the no-promo URL.
     */
    @Override
    public void onPromoCodeChanged(String promoCode) {

        this.promoCode = promoCode;
    }

    /**
     * Handles a range. It shows start - end and converts each end from the display pattern to
     * yyyy-MM-dd, the same way onDateSelected does for one date. roundTrip is not changed here.
     */
    @Override
    public void onDateRangeSelected(String start, String end) {

        final String date = String.format("%s - %s", start, end);

        tvTravelDates.setText(date);

        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault());

        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        Date startDate = null;

        try {

            startDate = sdf.parse(start);
        } catch (ParseException e1) {

            e1.printStackTrace();
        }

        departDate = sdf2.format(startDate);

        Date returningDate = null;

        try {

            returningDate = sdf.parse(end);
        } catch (ParseException e1) {

            e1.printStackTrace();
        }

        returnDate = sdf2.format(returningDate);

        Timber.d("%s %s %s", date, departDate, returnDate);
    }
}
