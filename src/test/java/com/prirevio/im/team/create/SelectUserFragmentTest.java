/*
 * Checks SelectUserFragment's picker. It feeds the picker one department holding one user through
 * updateData, clicks the first row, and checks the row's checkbox and getTempTeamUserList after
 * one click and after a second click.
 */
package com.prirevio.im.team.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevio.im.R;
import com.prirevio.repository.bean.OrganUser;
import com.prirevio.repository.bean.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SelectUserFragmentTest {

    /** A user tapped in the picker shows ticked and is picked once; a second tap takes her out again. */
    @Test
    public void aTapPicksAUserAndASecondTapUnpicksHer() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SelectUserFragment picker = new SelectUserFragment();
        // commitNow adds the fragment at once, so its views exist before updateData runs and
        // before rows are looked up.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, picker).commitNow();
        User user = new User();
        user.setImAccountId("im-3002");
        user.setUserName("李娜");
        picker.updateData(Collections.singletonList(new OrganUser("物业部", new ArrayList<>(Collections.singletonList(user)))));

        tap(activity);
        RecyclerView users = activity.findViewById(R.id.user_recyclerview);
        assertTrue(((CheckBox) users.getChildAt(0).findViewById(R.id.prirevio_im_select_user_checkbox)).isChecked());
        assertEquals(1, picker.getTempTeamUserList().size());

        tap(activity);
        assertTrue(picker.getTempTeamUserList().isEmpty());
    }

    private static void tap(FragmentActivity activity) {
        // Running queued main-thread work first lets the RecyclerView lay out its rows, so row 0
        // exists when it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView users = activity.findViewById(R.id.user_recyclerview);
        View row = users.getChildAt(0);
        row.performClick();
        // Idling again applies the click's posted work before the caller reads the checkbox or the
        // picked list.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
