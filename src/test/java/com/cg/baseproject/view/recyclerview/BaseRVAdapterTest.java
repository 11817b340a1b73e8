/*
 * Checks the row click dispatch of BaseRVAdapter through DetailCardFileAdapter: FileBeans are
 * shown in a RecyclerView, a row is tapped, and the positions and items given to the listeners are
 * collected. The second test removes a row above the tapped one, so the reported position must be
 * the row's current adapter position, not the one it was bound at.
 */
package com.cg.baseproject.view.recyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.baseproject.model.FileBean;
import com.cg.baseproject.view.detailcardhelper.DetailCardFileAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseRVAdapterTest {

    /**
     * Builds a file item with a name, a "txt" extension and an empty upload time; fileSize stays
     * unset.
     */
    private static FileBean file(String name) {
        FileBean file = new FileBean();
        file.fileName = name;
        file.fileExtension = "txt";
        file.uploadTime = "";
        return file;
    }

    /** The adapter's rows in a list that fills the screen. */
    private static RecyclerView shown(Activity activity, DetailCardFileAdapter adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Attaching the list to the activity's window lets it be measured and laid out like a real
        // screen.
        activity.setContentView(list);
        return list;
    }

    @Test
    public void aRowTapReachesBothListenersWithItsPositionAndItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<FileBean> files = Arrays.asList(file("a.txt"), file("b.txt"));
        DetailCardFileAdapter adapter = new DetailCardFileAdapter(activity, files);
        RecyclerView list = shown(activity, adapter);
        List<Integer> positions = new ArrayList<>();
        List<FileBean> items = new ArrayList<>();
        // Two setters take different listener types: the lambda fills the two-argument form and
        // the anonymous class the three-argument OnItemClickListner2, and both are kept, since one
        // tap must reach both.
        adapter.setOnItemClickListner((v, position) -> positions.add(position));
        adapter.setOnItemClickListner(new BaseRVAdapter.OnItemClickListner2<FileBean>() {
            @Override
            public void onItemClickListner(View v, int position, FileBean data) {
                items.add(data);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        // Each listener fired once with position 1, and the item passed is the very object in the
        // list.
        assertEquals(Arrays.asList(1), positions);
        assertEquals(1, items.size());
        assertSame(files.get(1), items.get(0));
    }

    @Test
    public void aTapAfterARemovalAboveReportsTheRowsNewPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Wrapped in an ArrayList because the test removes an item, which a bare Arrays.asList
        // list refuses with UnsupportedOperationException.
        List<FileBean> files = new ArrayList<>(Arrays.asList(file("a.txt"), file("b.txt"), file("c.txt")));
        DetailCardFileAdapter adapter = new DetailCardFileAdapter(activity, files);
        RecyclerView list = shown(activity, adapter);
        List<Integer> positions = new ArrayList<>();
        adapter.setOnItemClickListner((v, position) -> positions.add(position));
        shadowOf(Looper.getMainLooper()).idle();

        // The adapter holds this same list, so removing the first item and notifying moves "c.txt"
        // from position 2 to 1; idling lets the RecyclerView apply the change before the tap.
        files.remove(0);
        adapter.notifyItemRemoved(0);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        // The tapped row reports 1, its position after the removal, not 2, the position it was
        // first bound at.
        assertEquals(Arrays.asList(1), positions);
    }
}
