/*
 * Checks the workspace search screen under Robolectric. A keyword typed and submitted with the
 * keyboard's search action must list a matching app. A second search screen built afterwards must
 * show that keyword first in its history, so the two screens have to be built in this order within
 * one test.
 */
package com.prirevio.yky.app.main.workspace;

import static com.prirevio.yky.StandInServer.assertEventually;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirevio.yky.R;
import com.prirevio.yky.StandInServer;
import com.prirevio.yky.app.main.Rows;
import com.prirevio.yky.app.main.SignedIn;
import com.zhengsr.tablib.view.flow.LabelFlowLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Rule
    public StandInServer standIn = new StandInServer();

    /** A keyword searched from the keyboard finds the app, and the next search screen offers it in the history. */
    @Test
    public void findsAnAppAndRecordsTheKeyword() {
        SignedIn.seededUser(standIn);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        standIn.settle();

        EditText input = search.findViewById(R.id.search_edit_text);
        input.setText("报修");
        // Calling onEditorAction with IME_ACTION_SEARCH plays the part of pressing the keyboard's
        // search key.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        RecyclerView results = search.findViewById(R.id.work_space_search_recycler_view);
        // The result arrives after background work, so the row texts, as Rows.texts reads them,
        // are polled until they match.
        assertEventually(Arrays.asList("应用", "报事报修"), () -> Rows.texts(results));
        assertTrue(results.isShown());

        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        standIn.settle();
        LabelFlowLayout history = again.findViewById(R.id.search_record_of_history_flow);
        assertTrue(history.isShown());
        // The keyword just searched is expected as the first child of the history flow layout.
        assertEquals("报修", ((TextView) history.getChildAt(0)).getText().toString());
    }
}
