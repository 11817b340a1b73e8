/*
 * Runs a full room hand-over under Robolectric. Meter readings are typed into the page's first
 * row, a signature is drawn on the pad screen and saved, and the page is submitted. The stored
 * RoomTabInfo must then be in the done state, with a JSON hand-over record pointing at a saved
 * signature file. After the unit syncs with the server, the detail screen must show the readings
 * and the record's formatted time.
 */
package com.peldedor.yjf.ui.receive_building;

import static com.peldedor.yjf.PluginSession.item;
import static com.prirevio.yky.StandInServer.find;
import static com.prirevio.yky.StandInServer.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.cg.baseproject.utils.DateUtils;
import com.cg.baseproject.view.signnameview.SignatureView;
import com.google.gson.Gson;
import com.peldedor.yjf.PluginSession;
import com.peldedor.yjf.R;
import com.peldedor.yjf.controler.CommonMgr;
import com.peldedor.yjf.model.dao.BuildingUnitTabInfo;
import com.peldedor.yjf.model.dao.RoomReceiveInfo;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.model.enums.ReceiveState;
import com.peldedor.yjf.ui.NormalPayWorkJumpUtil;
import com.peldedor.yjf.ui.payworkdetail.ReceiveDetailActivity;
import com.peldedor.yjf.ui.sign_name.SignNameActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * Handing room 101 of unit 1301 (正式交付, from the stand-in server) over to its owner: meter
 * readings, the owner's signature on the pad, submit; the unit uploaded (and downloaded again); then
 * the hand-over record with its date.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceivebuidingActivityTest {

    @Rule
    public PluginSession plugin = new PluginSession();

    @Test
    public void aRoomHandedOverWithASignatureShowsItsRecord() throws Exception {
        plugin.download(1301);
        NormalPayWorkJumpUtil.jumpToReceiveBuidingActivity(plugin.screen(), "13", "1301", "13010101");
        ReceivebuidingActivity page = plugin.open(ReceivebuidingActivity.class);
        // The meter fields and the signature tile sit in the first row of rvContent, so they are
        // reached through that row view.
        View head = item(page.findViewById(R.id.rvContent), 0);
        ((EditText) head.findViewById(R.id.etElectricCount)).setText("1024");
        ((EditText) head.findViewById(R.id.etWaterCount)).setText("36");

        head.findViewById(R.id.rivSign).performClick();
        SignNameActivity pad = plugin.open(SignNameActivity.class);
        sign(pad.findViewById(R.id.signature_pad));
        pad.findViewById(R.id.save_button).performClick();
        // settle lets the pad's save and its result back to the page complete before the page is
        // submitted.
        plugin.settle();
        page.findViewById(R.id.tvOperate).performClick();
        until(page::isFinishing);

        RoomTabInfo room = CommonMgr.getInstance().queryList(RoomTabInfo.class, -1, "roomId = ?", "13010101").get(0);
        assertEquals(ReceiveState.DONE.getId(), room.receiveStatus);
        // The hand-over record is stored as a JSON string in roomReceiveStr, so Gson parses it
        // before its fields are read.
        RoomReceiveInfo record = new Gson().fromJson(room.roomReceiveStr, RoomReceiveInfo.class);
        assertTrue(new File(record.signLocalUrl).isFile());
        // plugin.sync, given 3 and the unit's row, must answer "ok"; only after that is the detail
        // screen opened.
        assertEquals("ok", plugin.sync(3, CommonMgr.getInstance().queryList(BuildingUnitTabInfo.class, -1, "buildingUnitId = ?", "1301").get(0)));
        NormalPayWorkJumpUtil.jumpToReceiveInfoActivity(plugin.screen(), "13", "1301", "13010101");
        View card = plugin.open(ReceiveDetailActivity.class).findViewById(R.id.dchReceive);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertNotNull(find(card, "1024"));
        assertNotNull(find(card, "36"));
        // The date shown must be the record's own createTime formatted by DateUtils.getTime, so
        // the check follows whatever time the submit stored.
        assertNotNull(find(card, DateUtils.getTime(record.createTime)));
    }

    /** A stroke across the pad. */
    private static void sign(SignatureView pad) {
        // The pad has no parent layout here, so it is measured and laid out at 400 by 200 pixels
        // before any touch; otherwise the stroke's coordinates would fall on a view with no area.
        pad.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        pad.layout(0, 0, 400, 200);
        // Each entry is an action and an x position. Every point uses y 100, so the stroke is a
        // horizontal line from x 40 to x 360 across the middle of the pad.
        int[][] stroke = {{MotionEvent.ACTION_DOWN, 40}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_UP, 360}};
        for (int[] point : stroke) {
            long now = SystemClock.uptimeMillis();
            MotionEvent event = MotionEvent.obtain(now, now, point[0], point[1], 100, 0);
            pad.dispatchTouchEvent(event);
            // Events from MotionEvent.obtain come from a pool, so each one is recycled once it has
            // been dispatched.
            event.recycle();
        }
    }
}
