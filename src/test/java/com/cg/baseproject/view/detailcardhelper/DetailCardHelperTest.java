/*
 * Sets DetailCardHelper as an activity's content, gives it a text card, a star card and a file
 * card, lays out its RecyclerView and the file list nested in the third row by hand, and checks
 * the shown values and click reports. The listener stores each callback's card and file as a pair,
 * so the order and identity of the reports can be asserted.
 */
package com.cg.baseproject.view.detailcardhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cg.baseproject.R;
import com.cg.baseproject.model.FileBean;
import com.cg.baseproject.view.Star;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DetailCardHelperTest {

    /**
     * Robolectric does not lay views out on its own: idling the main looper runs posted adapter
     * work, then width is fixed at 1080 and height may grow up to 1920, so every row here is
     * bound.
     */
    private static void layOut(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so row is
        // only called after layOut.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void cardsShowTheirValuesAndReportClicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DetailCardHelper helper = new DetailCardHelper(activity);
        activity.setContentView(helper);
        FileBean file = new FileBean();
        file.fileName = "验收单.pdf";
        file.fileSize = "12";
        file.uploadTime = "昨天";
        file.fileExtension = "pdf";
        DetailCard text = new DetailCard("房号", "1-101");
        DetailCard star = new DetailCard(DetailCardTypeEnum.STAR, "评分", "4");
        // The cast picks the constructor overload whose first parameter is Integer, the one taking
        // a list of FileBean as its value.
        DetailCard files = new DetailCard((Integer) DetailCardTypeEnum.FILE, "附件", Collections.singletonList(file));
        helper.setDescText("房屋信息");
        helper.setCard(Arrays.asList(text, star, files));
        List<Object[]> clicks = new ArrayList<>();
        helper.setDetailCardItemClickListener(new DetailCardItemClickListener() {
            @Override
            public void onDetailCardItemClick(DetailCard card, FileBean bean) {
                clicks.add(new Object[]{card, bean});
            }
        });
        layOut(helper);

        RecyclerView cards = helper.findViewById(R.id.custom_detail_card_recycler_view);
        assertEquals("房号", ((TextView) row(cards, 0).findViewById(R.id.detail_card_item_key)).getText().toString());
        TextView value = row(cards, 0).findViewById(R.id.detail_card_item_value);
        assertEquals("1-101", value.getText().toString());
        assertEquals(4, ((Star) row(cards, 1).findViewById(R.id.detail_card_item_star)).getMark());
        RecyclerView fileList = row(cards, 2).findViewById(R.id.detail_card_item_file);
        // The file list inside the third row is laid out again so its own rows are bound before
        // row(fileList, 0) is read.
        layOut(fileList);
        // The size text "12" is shown with a "K" appended.
        assertEquals("12K", ((TextView) row(fileList, 0).findViewById(R.id.tvSize)).getText().toString());

        // A tap on a text value reports its card with a null file; a tap on a file row reports the
        // file card and the tapped FileBean, giving two reports in that order.
        value.performClick();
        row(fileList, 0).performClick();

        assertEquals(2, clicks.size());
        assertSame(text, clicks.get(0)[0]);
        assertNull(clicks.get(0)[1]);
        assertSame(files, clicks.get(1)[0]);
        assertSame(file, clicks.get(1)[1]);
    }
}
