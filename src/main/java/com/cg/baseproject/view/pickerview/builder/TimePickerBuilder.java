/*
 * Holds the context, listener, wheel visibility and date range that TimePickerView's constructor
 * reads straight from these public fields. Setters return the builder for chaining, and build
 * creates the view.
 */
package com.cg.baseproject.view.pickerview.builder;

import android.content.Context;

import com.cg.baseproject.view.pickerview.TimePickerView;
import com.cg.baseproject.view.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerBuilder {
    public final Context context;
    public final OnTimeSelectListener listener;
    /**
     * Which of year, month, day, hour, minute and second are shown.
     */
    public boolean[] type = {true, true, true, false, false, false};
    /**
     * Null until setRangDate; TimePickerView then uses its defaults. Otherwise the view keeps
     * these same Calendar objects and clamps times against them.
     */
    public Calendar startDate;
    public Calendar endDate;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) {
        // The array itself is kept, not copied, and it needs six entries in year-to-second order.
        this.type = type;
        return this;
    }

    /**
     * A null bound keeps the default (1900-01-01 00:00:00 or 2100-12-31 23:59:59).
     */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
