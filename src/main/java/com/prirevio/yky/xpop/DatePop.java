/*
 * Shows a bottom date picker capped at the moment the pop was built and opened on today or on the
 * date given to setDate. It passes the picked date to the observer as a zero-padded string. The
 * fields keep the month 1-based, and it is made 0-based only at the picker.
 */
package com.prirevio.yky.xpop;

import android.content.Context;
import android.widget.DatePicker;

import com.lxj.xpopup.core.BottomPopupView;
import com.prirevio.yky.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Choosing a date (not after today); the observer gets it as yyyy-MM-dd.
 */
public class DatePop extends BottomPopupView {

    private final Calendar today = Calendar.getInstance();
    private int year = today.get(Calendar.YEAR);
    private int month = today.get(Calendar.MONTH) + 1;
    private int day = today.get(Calendar.DAY_OF_MONTH);
    private OnDateObserver observer;

    public DatePop(Context context) {
        super(context);
    }

    public DatePop setObserver(OnDateObserver observer) {
        this.observer = observer;
        return this;
    }

    /**
     * The date shown first; parts that are not numbers leave today's.
     */
    public void setDate(String year, String month, String day) {
        // All three parts are parsed before any is assigned, so one bad part keeps the whole
        // earlier date rather than mixing parts.
        try {
            int y = Integer.parseInt(year.trim());
            int m = Integer.parseInt(month.trim());
            int d = Integer.parseInt(day.trim());
            this.year = y;
            this.month = m;
            this.day = d;
        } catch (NumberFormatException ignored) {
        }
    }

    /**
     * The getters return the date set before showing, not what the user picks in the picker.
     */
    public String getYear() {
        return String.valueOf(year);
    }

    public String getMonth() {
        return String.valueOf(month);
    }

    public String getDay() {
        return String.valueOf(day);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_date;
    }

    @Override
    protected void onCreate() {
        DatePicker picker = findViewById(R.id.dpPopDate);
        picker.setMaxDate(today.getTimeInMillis());
        picker.updateDate(year, month - 1, day);
        findViewById(R.id.tvPopCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tvPopSure).setOnClickListener(v -> {
            dismiss();
            if (observer != null) {
                // Picker months are 0-based, so month index 2 and day 5 format as -03-05; the
                // fixed locale keeps the output the same whatever the device's locale.
                observer.onDate(String.format(Locale.CHINA, "%04d-%02d-%02d",
                        picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth()));
            }
        });
    }

    public interface OnDateObserver {
        void onDate(String date);
    }
}
