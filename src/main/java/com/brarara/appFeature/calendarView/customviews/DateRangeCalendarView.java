/*
 * Turns the platform calendar's single-day taps into a range held in startDate and endDate, and
 * reports each step to an optional CalendarListener. setSelectedDateRange seeds the range and
 * moves the calendar to its start. Later taps arrive through onSelectedDayChange, which the
 * constructor registers on the view itself.
 */
package com.brarara.appFeature.calendarView.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;

import java.util.Calendar;

/**
 * The platform calendar with a date range on top: a tapped day starts a new selection, and a
 * later day tapped next ends it.
 */
public class DateRangeCalendarView extends CalendarView implements CalendarView.OnDateChangeListener {

    public interface CalendarListener {

        void onDateSelected(Calendar startDate);

        void onDateRangeSelected(Calendar startDate, Calendar endDate);
    }

    private Calendar startDate;

    private Calendar endDate;

    private CalendarListener calendarListener;

    public DateRangeCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnDateChangeListener(this);
    }

    public void setCalendarListener(CalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    public void setSelectedDateRange(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        setDate(startDate.getTimeInMillis());
    }

    public Calendar getStartDate() {
        return startDate;
    }

    public Calendar getEndDate() {
        return endDate;
    }

    @Override
    public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
        Calendar day = Calendar.getInstance();
        // clear() drops the current time of day, so every tapped day sits at midnight and two taps
        // on the same day compare equal.
        day.clear();
        day.set(year, month, dayOfMonth);
        // Only a day strictly after an open start closes the range. For example, with start 9, a
        // tap on 5 makes 5 the new start, and another tap on 9 restarts the selection at 9 because
        // 9 is not after 9.
        if (startDate != null && endDate == null && day.after(startDate)) {
            endDate = day;
            if (calendarListener != null)
                calendarListener.onDateRangeSelected(startDate, endDate);
        } else {
            startDate = day;
            endDate = null;
            if (calendarListener != null)
                calendarListener.onDateSelected(startDate);
        }
    }
}
