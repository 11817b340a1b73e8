/*
 * Drives FormHelper over a RecyclerView of form rows. buildForm sets three entities before each
 * test, a required edit, a required text and an optional edit, and lays them out; the tests then
 * type into rows, set values with setTextAndValue and read back checkInput and getData. Toasts
 * from a failed check are read through Robolectric's ShadowToast, and the last two tests replace
 * the data list to check row reuse and a signature row.
 */
package com.cg.baseproject.view.formhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cg.baseproject.R;
import com.cg.baseproject.view.formhelper.holder.FormEditHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class FormHelperTest {
    private FormHelper form;
    private RecyclerView rows;

    @Before
    public void buildForm() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        form = new FormHelper(activity, null);
        activity.setContentView(form);
        // Rows built with setShowTip(true) show the tip mark and are the ones checkInput requires;
        // the remark row has no tip and may stay empty.
        form.setDataList(Arrays.asList(
                new FormEntity.Builder("名称", FormTypeEnum.EDIT, "name").setShowTip(true).create(),
                new FormEntity.Builder("日期", FormTypeEnum.TEXT, "date").setShowTip(true).create(),
                new FormEntity.Builder("备注", FormTypeEnum.EDIT, "remark").create()));
        rows = form.findViewById(R.id.rvContent);
        layOut();
    }

    private void layOut() {
        // Same manual pass as elsewhere: idle the looper, then measure 1080 wide and up to 1920
        // high so all rows are bound.
        shadowOf(Looper.getMainLooper()).idle();
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
    }

    private View row(int position) {
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void rowsShowTheEntitiesAndTheInputComesBack() {
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("名称", ((TextView) row(0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.tvTipText).getVisibility());
        // A row without a tip hides the tip view as INVISIBLE, keeping its space, rather than
        // GONE.
        assertEquals(View.INVISIBLE, row(2).findViewById(R.id.tvTipText).getVisibility());

        ((EditText) row(0).findViewById(R.id.etRight)).setText("一号楼");
        // The key "date" selects the row; the shown text and the stored value are set apart, so
        // the row shows the text while getData returns the long millisecond value.
        form.setTextAndValue("date", "2024-05-01", 1714521600000L);
        // Laid out again so the text row is rebound with its new text.
        layOut();

        assertEquals("2024-05-01", ((TextView) row(1).findViewById(R.id.tvRight)).getText().toString());
        assertTrue(form.checkInput());
        HashMap<String, Object> data = form.getData();
        assertEquals("一号楼", data.get("name"));
        assertEquals(1714521600000L, data.get("date"));
        // An optional row left empty is missing from getData entirely rather than mapped to an
        // empty text.
        assertFalse(data.containsKey("remark"));
    }

    @Test
    public void aRequiredRowLeftEmptyStopsTheCheckWithAToast() {
        // Only the date is set, so the first required row, the name, is empty; the toast text is
        // made from a prefix and that row's title.
        form.setTextAndValue("date", "2024-05-01", 1714521600000L);

        assertFalse(form.checkInput());
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTextRowShownInARowThatHeldANumberTakesItsText() {
        // Row 0 first holds a number input limited to 4 integer and 2 decimal digits; the second
        // list binds a plain text row into the same holder, so non-numeric text must show and
        // edits must reach the new entity, not the old one.
        form.setDataList(Arrays.asList(new FormEntity.Builder("面积", FormTypeEnum.EDIT, "area")
                .setInputType(FormEditHolder.NUMBER).setIntegerDigits(4).setDecimalDigits(2).create()));
        layOut();
        FormEntity name = new FormEntity.Builder("名称", FormTypeEnum.EDIT, "name").setRightStr("一号楼").create();
        form.setDataList(Arrays.asList(name));
        layOut();

        EditText edit = row(0).findViewById(R.id.etRight);
        assertEquals("一号楼", edit.getText().toString());
        edit.setText("二号楼");
        assertEquals("二号楼", name.getParamValue().get(0));
    }

    @Test
    public void aRequiredSignatureNotYetMadeStopsTheCheck() {
        FormEntity sign = new FormEntity.Builder("业主签名", FormTypeEnum.SIGN, "signLocalUrl").setShowTip(true).create();
        // No layout pass follows, so checkInput works from the entity itself; setting the image
        // url on the entity is enough to make the check pass.
        form.setDataList(Arrays.asList(sign));

        assertFalse(form.checkInput());
        assertEquals("请上传业主签名", ShadowToast.getTextOfLatestToast());
        sign.setSignImageUrl("/sign.png");
        assertTrue(form.checkInput());
    }
}
