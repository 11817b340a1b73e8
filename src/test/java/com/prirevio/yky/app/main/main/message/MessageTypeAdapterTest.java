/*
 * Builds one adapter over four rows with message counts "120", "99", "0" and null. It binds each
 * position into its own holder under a FrameLayout parent, then records the tvCount badge: its
 * text when visible, or "hidden" otherwise. The four readings are compared by index, so counts and
 * shown must stay in the same order.
 */
package com.prirevio.yky.app.main.main.message;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cg.baseproject.view.recyclerview.BaseViewHolder;
import com.prirevio.yky.R;
import com.prirevio.yky.app.main.main.message.bean.MessageTypeListEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageTypeAdapterTest {

    /** The unread badge: above 99 it reads 99+, up to 99 the count, and it hides for "0" and no count. */
    @Test
    public void badgeCapsAt99AndHidesWithoutUnread() {
        // The cases sit around the cap: 120 is above it, 99 is exactly on it, and "0" and null
        // both stand for no unread count.
        String[] counts = {"120", "99", "0", null};
        List<MessageTypeListEntity> rows = new ArrayList<>();
        for (String count : counts) {
            MessageTypeListEntity row = new MessageTypeListEntity();
            row.appName = "报事报修";
            row.msgCount = count;
            rows.add(row);
        }
        MessageTypeAdapter adapter = new MessageTypeAdapter(RuntimeEnvironment.getApplication(), rows);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        String[] shown = new String[counts.length];
        for (int i = 0; i < counts.length; i++) {
            // A new holder per position, created with view type 0, keeps one row's bound state
            // from carrying into the next reading.
            BaseViewHolder holder = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holder, i);
            TextView badge = holder.getView(R.id.tvCount);
            // Visibility is checked first, so a hidden badge reads "hidden" whatever text it still
            // holds.
            shown[i] = badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "hidden";
        }

        assertEquals("99+", shown[0]);
        assertEquals("99", shown[1]);
        assertEquals("hidden", shown[2]);
        assertEquals("hidden", shown[3]);
    }
}
