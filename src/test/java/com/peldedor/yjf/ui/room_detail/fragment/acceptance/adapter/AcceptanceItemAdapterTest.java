/*
 * Checks that AcceptanceItemAdapter resets a row's views on every bind instead of keeping what an
 * earlier question set. One view holder is bound first to a failed question and then to an
 * unanswered one.
 */
package com.peldedor.yjf.ui.room_detail.fragment.acceptance.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.baseproject.view.CountEditView;
import com.cg.baseproject.view.recyclerview.BaseViewHolder;
import com.peldedor.yjf.R;
import com.peldedor.yjf.model.dao.AcceptanceQuestionTab;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.widget.HorizontalChooseView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AcceptanceItemAdapterTest {

    /** A checklist row reused for another question shows that question's own result and remark. */
    @Test
    public void aReusedRowShowsItsOwnQuestionsResult() {
        // A plain, set-up Activity gives the adapter a context; no screen of the app is needed.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AcceptanceQuestionTab open = new AcceptanceQuestionTab();
        AcceptanceQuestionTab failed = new AcceptanceQuestionTab();
        failed.checkResult = 0;
        failed.checkRemark = "墙面裂缝";
        AcceptanceItemAdapter adapter = new AcceptanceItemAdapter(activity, new RoomTabInfo(), Arrays.asList(open, failed));
        RecyclerView list = new RecyclerView(activity);
        // A LinearLayoutManager is set so the RecyclerView can serve as the parent when the holder
        // is created.
        list.setLayoutManager(new LinearLayoutManager(activity));
        BaseViewHolder row = adapter.onCreateViewHolder(list, 0);
        CountEditView remark = row.getView(R.id.et_item_remark);
        HorizontalChooseView choice = row.getView(R.id.choose_view);

        // Position 1 is the failed question. Its checkResult of 0 should show the remark box with
        // its text and select the choice whose value is "0".
        adapter.onBindViewHolder(row, 1);
        assertEquals(View.VISIBLE, remark.getVisibility());
        assertEquals("墙面裂缝", remark.getText());
        assertEquals("0", choice.getChooseData().get(0).value);

        // Rebinding the same holder to position 0, whose fields are unset, must hide and empty the
        // remark and clear the choice. The final check makes sure clearing the view did not also
        // wipe the failed question's stored remark.
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.GONE, remark.getVisibility());
        assertEquals("", remark.getText());
        assertTrue(choice.getChooseData().isEmpty());
        assertEquals("墙面裂缝", failed.checkRemark);
    }
}
