/*
 * Lets the user pick either one date or a start and end date on a custom calendar, then sends the
 * formatted result to the host activity. A return-ticket flag in the arguments chooses between the
 * two modes. onViewCreated reads the flag and prepares the calendar: in one-way mode it shows
 * today only, with a listener that collapses any pick to one day, and in return mode it shows a
 * range from today to tomorrow. OK formats the dates and notifies the activity as a DateListener
 * or a DateRangeListener, then dismisses; Cancel only dismisses.
 */
package com.brarara.appFeature.book.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brarara.R;
import com.brarara.appFeature.book.callback.DateListener;
import com.brarara.appFeature.book.callback.DateRangeListener;
import com.brarara.appFeature.calendarView.customviews.DateRangeCalendarView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DialogFragCalendar extends DialogFragment {
    public static String TAG = "DialogFragCalendar";

    @BindView(R.id.calendar)
    DateRangeCalendarView calendarView;

    private DateListener singleListener;
    private DateRangeListener rangeListener;

    /**
     * Stays false unless the arguments set ticket_type_return, and selects the mode for both setup
     * and submission.
     */
    private boolean isReturnTicket;
    Unbinder unbinder;

    /**
     * The activity is cast to the listener type that matches the mode, so it must implement that
     * interface. In one-way mode returnDate is ignored. Dismissal happens even when getActivity
     * returns null.
     */
    private void notifySelection(String departDate, String returnDate) {
        if (isReturnTicket) {
            rangeListener = (DateRangeListener) getActivity();
            if (rangeListener != null)
                rangeListener.onDateRangeSelected(departDate, returnDate);
        } else {
            singleListener = (DateListener) getActivity();
            if (singleListener != null)
                singleListener.onDateSelected(departDate);
        }
        dismiss();
    }


    private void setupSingleCalendar() {
        // Both ends start on the current day and time.
        Calendar now = Calendar.getInstance();
        calendarView.setSelectedDateRange(now, now);
        // One-way trips keep the selection collapsed to a single day
        calendarView.setCalendarListener(new DateRangeCalendarView.CalendarListener() {
            @Override
            public void onDateSelected(Calendar selectedDate) {
                calendarView.setSelectedDateRange(selectedDate, selectedDate);
            }

            @Override
            public void onDateRangeSelected(Calendar selectedDate, Calendar endDate) {
                calendarView.setSelectedDateRange(selectedDate, selectedDate);
            }
        });
    }


    /**
     * Preselects today through the same time tomorrow; Calendar.add with one DATE unit rolls over
     * month and year ends. No listener is set here, so the calendar's own range handling applies.
     */
    private void setupRangeCalendar() {
        Calendar now = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.DATE, 1);
        calendarView.setSelectedDateRange(now, endDate);
    }


    private void submitSelectedDates() {
        if (isReturnTicket) {
            Calendar startDate = calendarView.getStartDate();
            // A range with no end yet shows a toast and leaves the dialog open, so the user can
            // tap a second date.
            if (calendarView.getEndDate() != null) {
                Calendar endDate = calendarView.getEndDate();
                // The pattern gives a two-digit day, the month abbreviated in the device locale, a
                // comma and a four-digit year.
                String returnedStartDate = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
                        .format(startDate.getTime());
                String returnedEndDate = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
                        .format(endDate.getTime());
                notifySelection(returnedStartDate, returnedEndDate);
            } else {
                Toast.makeText(getActivity(), getString(R.string.select_two_dates), Toast.LENGTH_SHORT).show();
            }
        } else {
            Calendar startDate = calendarView.getStartDate();
            String returnedStartDate = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
                    .format(startDate.getTime());
            // One-way selections pass the same string twice; notifySelection forwards only the
            // first.
            notifySelection(returnedStartDate, returnedStartDate);
        }
    }

    @OnClick(R.id.btnCancel)
    void dismissDialog() {
        dismiss();
    }


    @OnClick(R.id.btnOkay)
    void passInput() {
        submitSelectedDates();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_calendar_date, null);
        unbinder = ButterKnife.bind(this, view);
        getActivity().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setCancelable(false);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.AppDialogTheme);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getBoolean yields false when the key is missing, which means one-way mode.
            isReturnTicket = bundle.getBoolean("ticket_type_return");
        }
        if (isReturnTicket) {
            setupRangeCalendar();
        } else {
            setupSingleCalendar();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
