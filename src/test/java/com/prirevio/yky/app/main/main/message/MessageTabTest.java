/*
 * Signs in, opens the message tab and follows one unread message into MessageDetailActivity. The
 * type list and the message list are read by binding fresh holders from their adapters. As a
 * result, click and dot see the adapter's current data for a position, not a stale attached view.
 * The MainActivity built at the start stays alive, so after the tap its type list and workspace
 * tab show the outcome.
 */
package com.prirevio.yky.app.main.main.message;

import static com.prirevio.yky.StandInServer.assertEventually;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prirevio.yky.R;
import com.prirevio.yky.StandInServer;
import com.prirevio.yky.app.main.Rows;
import com.prirevio.yky.app.main.SignedIn;
import com.prirevio.yky.app.main.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {

    @Rule
    public StandInServer standIn = new StandInServer();

    /**
     * From the message tab an app's messages open; tapping an unread one marks it read (its dot goes),
     * follows its route (to the workspace tab) and the app's unread badge on the tab falls by one.
     */
    @Test
    public void aMessageOpensIsMarkedReadAndItsBadgeFalls() {
        SignedIn.seededUser(standIn);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.llMessage).performClick();
        // The tab's list is found through nested ids: rlvContent, then rv_base.
        RecyclerView types = main.findViewById(R.id.rlvContent).findViewById(R.id.rv_base);
        // Each row ends with its unread count: 2 for the first app and 1 for the second.
        assertEventually(Arrays.asList("报事报修 2026-12-16 09:30 3号楼1单元电梯异响，请尽快处理 2",
                "访客邀约 2026-12-16 08:10 访客王先生预约今日14:00到访 1"), () -> Rows.texts(types));

        click(types, 0);
        Intent opened = shadowOf(main).getNextStartedActivity();
        // The first type row opens its app's messages, with the app id as the id extra.
        assertEquals("app-bsbx", opened.getStringExtra("id"));
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, opened).setup().get();
        RecyclerView messages = detail.findViewById(R.id.rlvContent).findViewById(R.id.rv_base);
        assertEventually(3, () -> messages.getAdapter().getItemCount());
        // The first message starts unread, so its dot is visible.
        assertEquals(View.VISIBLE, dot(messages, 0));

        click(messages, 0);

        assertEventually(View.GONE, () -> dot(messages, 0));
        // The first row's count falls from 2 to 1 while the rest of the row stays the same.
        assertEventually("报事报修 2026-12-16 09:30 3号楼1单元电梯异响，请尽快处理 1", () -> Rows.texts(types).get(0));
        // The message's route switched MainActivity to the workspace tab.
        assertTrue(main.findViewById(R.id.llWorkSpace).isSelected());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static RecyclerView.ViewHolder bind(RecyclerView list, int position) {
        // Builds a holder for any position, on screen or not, without touching attached children.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    private static void click(RecyclerView list, int position) {
        bind(list, position).itemView.performClick();
    }

    private static int dot(RecyclerView list, int position) {
        return bind(list, position).itemView.findViewById(R.id.view_point).getVisibility();
    }
}
