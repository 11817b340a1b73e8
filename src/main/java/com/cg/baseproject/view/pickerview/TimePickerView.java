/*
 * Builds a bottom-anchored dialog from a TimePickerBuilder, with six NumberPicker wheels, and
 * hides those the builder's type turns off. Any wheel change reads all wheels into a Calendar and
 * passes it to showSelected. showSelected clamps that time to the start and end dates and resets
 * every wheel's limits and value, so the day wheel follows the month's length. Submit dismisses
 * the dialog and gives the clamped wheel time to the listener; cancel only dismisses.
 */
package com.cg.baseproject.view.pickerview;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import com.cg.baseproject.view.pickerview.builder.TimePickerBuilder;
import com.cg.baseproject.view.pickerview.listener.OnTimeSelectListener;
import com.prirevio.framework.res.R;

import java.util.Calendar;

/**
 * Bottom dialog with wheels for year, month, day, hour, minute and second (those the builder's type shows), kept
 * within the builder's range. It opens on the current time; submit hands the wheels' time to the listener.
 */
public class TimePickerView {
    /**
     * FIELDS, WHEEL_IDS, wheels and the builder's type array share one index order, from 0 for
     * year to 5 for second, so type needs at least six entries.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] WHEEL_IDS = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};

    private final Dialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Calendar startDate;
    private final Calendar endDate;
    private final OnTimeSelectListener listener;

    public TimePickerView(TimePickerBuilder builder) {
        listener = builder.listener;
        // Calendar months start at 0, so the defaults' months 0 and 11 are January and December.
        startDate = builder.startDate != null ? builder.startDate : bound(1900, 0, 1, 0, 0, 0);
        endDate = builder.endDate != null ? builder.endDate : bound(2100, 11, 31, 23, 59, 59);

        View root = LayoutInflater.from(builder.context).inflate(R.layout.pickerview_time, null);
        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = root.findViewById(WHEEL_IDS[i]);
            wheels[i].setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
            // Rereading all wheels keeps the day valid. Moving from 31 March to February rereads
            // as 28 or 29 February and shrinks the day wheel's maximum.
            wheels[i].setOnValueChangedListener((picker, oldValue, newValue) -> showSelected(readWheels()));
        }
        // Opens on the current time, clamped into the range.
        showSelected(Calendar.getInstance());

        root.findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                // Clamped again before handing the time out. Hidden wheels still count, so with
                // only date wheels shown, the hour, minute and second are those set when the
                // dialog opened.
                listener.onTimeSelect(withinRange(readWheels()).getTime(), v);
            }
        });
        root.findViewById(R.id.btnCancel).setOnClickListener(v -> dialog.dismiss());
    }

    private static Calendar bound(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }

    /**
     * The wheels' time; the day is kept within the month (31 with February gives 28 or 29 February).
     */
    private Calendar readWheels() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Setting day 1 first makes getActualMaximum return this month's length; wheel months 1 to
        // 12 become Calendar's 0 to 11.
        calendar.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getValue(), calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        calendar.set(Calendar.HOUR_OF_DAY, wheels[3].getValue());
        calendar.set(Calendar.MINUTE, wheels[4].getValue());
        calendar.set(Calendar.SECOND, wheels[5].getValue());
        return calendar;
    }

    private Calendar withinRange(Calendar calendar) {
        if (calendar.before(startDate)) {
            calendar.setTimeInMillis(startDate.getTimeInMillis());
        } else if (calendar.after(endDate)) {
            calendar.setTimeInMillis(endDate.getTimeInMillis());
        }
        return calendar;
    }

    /**
     * Sets each wheel's limits and value from the time, kept within the range.
     */
    private void showSelected(Calendar calendar) {
        // Clamps the given calendar in place; callers pass a fresh instance each time.
        withinRange(calendar);
        wheels[0].setMinValue(startDate.get(Calendar.YEAR));
        wheels[0].setMaxValue(endDate.get(Calendar.YEAR));
        wheels[1].setMinValue(1);
        wheels[1].setMaxValue(12);
        wheels[2].setMinValue(1);
        // The day wheel's maximum comes from the clamped time's month, for example 30 for April.
        wheels[2].setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        // Hour, minute and second keep NumberPicker's default minimum of 0.
        wheels[3].setMaxValue(23);
        wheels[4].setMaxValue(59);
        wheels[5].setMaxValue(59);
        for (int i = 0; i < wheels.length; i++) {
            int value = calendar.get(FIELDS[i]);
            // The month wheel shows Calendar's 0-based month plus one.
            wheels[i].setValue(FIELDS[i] == Calendar.MONTH ? value + 1 : value);
        }
    }

    public void show() {
        dialog.show();
    }
}
