/*
 * Shows a TimePickerView built with all six wheels on, sets each wheel's NumberPicker directly,
 * presses submit and checks the Date handed to the select callback. Every pick is appended to
 * chosen, so each test sees exactly what its one submit produced.
 */
package com.cg.baseproject.view.pickerview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.NumberPicker;

import com.cg.baseproject.view.pickerview.builder.TimePickerBuilder;
import com.prirevio.framework.res.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TimePickerViewTest {
    private final List<Date> chosen = new ArrayList<>();

    private Dialog showPicker(Calendar end) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The six trues switch on the year through second wheels; setRangDate with a null start
        // leaves the range open below and caps it at end.
        TimePickerView picker = new TimePickerBuilder(activity, (date, v) -> chosen.add(date))
                .setType(new boolean[]{true, true, true, true, true, true})
                .setRangDate(null, end)
                .build();
        picker.show();
        // The picker shows as a Dialog, taken as Robolectric's latest one so its views can be
        // found.
        return ShadowDialog.getLatestDialog();
    }

    private static void choose(Dialog dialog, int year, int month, int day, int hour, int minute, int second) {
        // Ids and values are paired by index, year first and second last.
        int[] ids = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
        int[] values = {year, month, day, hour, minute, second};
        for (int i = 0; i < ids.length; i++) {
            ((NumberPicker) dialog.findViewById(ids[i])).setValue(values[i]);
        }
    }

    private static Calendar time(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes every field, milliseconds included, so two Dates built from the same
        // fields compare equal; set takes a zero-based month, hence month - 1.
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute, second);
        return calendar;
    }

    @Test
    public void submitHandsOverTheChosenTime() {
        Dialog dialog = showPicker(time(2030, 1, 1, 0, 0, 0));
        choose(dialog, 2023, 3, 28, 13, 5, 9);

        dialog.findViewById(R.id.btnSubmit).performClick();

        assertEquals(1, chosen.size());
        assertEquals(time(2023, 3, 28, 13, 5, 9).getTime(), chosen.get(0));
    }

    @Test
    public void aTimePastTheRangeEndGivesTheEnd() {
        Calendar end = time(2020, 6, 15, 10, 0, 0);
        Dialog dialog = showPicker(end);
        // The picked time lies months after end within the same year, so submit hands over end
        // itself instead of the picked time.
        choose(dialog, 2020, 12, 1, 8, 0, 0);

        dialog.findViewById(R.id.btnSubmit).performClick();

        assertEquals(end.getTime(), chosen.get(0));
    }
}
