/*
 * Drives one question through a pass and then a send-back under Robolectric, reading each result
 * from the list row's status text and from the stored QuestionTabInfo record. Each screen is
 * reached by a click in the previous one and picked up with plugin.open, so the steps must run in
 * order. The list must be open before its first row is clicked, and each form must finish before
 * the row is read again.
 */
package com.peldedor.yjf.ui.question_detail;

import static com.peldedor.yjf.PluginSession.item;
import static com.prirevio.yky.StandInServer.text;
import static com.prirevio.yky.StandInServer.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.peldedor.yjf.PluginSession;
import com.peldedor.yjf.R;
import com.peldedor.yjf.controler.CommonMgr;
import com.peldedor.yjf.model.dao.QuestionTabInfo;
import com.peldedor.yjf.ui.NormalPayWorkJumpUtil;
import com.peldedor.yjf.ui.back.BackActivity;
import com.peldedor.yjf.ui.passwork.PassActivity;
import com.peldedor.yjf.ui.question_list.QuesListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The rectified question YJF900002 of room 102 (unit 1101 from the stand-in server), opened from
 * the room's question list: passed, then sent back again, each with the photo the unit's settings
 * require (a send-back without it, or for 其他 without a remark, is refused first).
 */
@RunWith(RobolectricTestRunner.class)
public class QuesDetailActivityTest {

    @Rule
    public PluginSession plugin = new PluginSession();

    @Test
    public void aRectifiedQuestionIsPassedThenSentBack() throws Exception {
        // Loads unit 1101 into the local store first; the list jump below and the question() query
        // both rely on that data.
        plugin.download(1101);
        NormalPayWorkJumpUtil.jumpToQuesListActivity(plugin.screen(), "11", "1101", "11010102");
        QuesListActivity list = plugin.open(QuesListActivity.class);
        // The row list's id comes from the base project's resources, not from this module's R.
        RecyclerView rows = list.findViewById(com.cg.baseproject.R.id.rv_base);
        assertEquals("已整改", text(item(rows, 0), R.id.tvStatus));

        item(rows, 0).performClick();
        // tvRight on the detail screen leads to the pass form; tvLeft, used further down, leads to
        // the send-back form.
        plugin.open(QuesDetailActivity.class).findViewById(R.id.tvRight).performClick();
        PassActivity pass = plugin.open(PassActivity.class);
        plugin.takePhoto(pass, pass.findViewById(R.id.fhApply), "passImageLocalUrl");
        pass.findViewById(R.id.tvOperate).performClick();
        until(pass::isFinishing);

        // The same row view is read again, so this passes only if the list refreshed after the
        // pass form finished.
        assertEquals("已通过", text(item(rows, 0), R.id.tvStatus));
        QuestionTabInfo passed = question();
        assertEquals(14, passed.status);
        assertEquals("陈晓明", passed.passName);

        item(rows, 0).performClick();
        plugin.open(QuesDetailActivity.class).findViewById(R.id.tvLeft).performClick();
        BackActivity back = plugin.open(BackActivity.class);
        // Reason row 3 is chosen with no remark typed, so submitting must be refused with the
        // empty-remark toast.
        item(back.findViewById(R.id.rv_reason), 3).performClick();
        back.findViewById(R.id.tvOperate).performClick();
        assertEquals("退回说明不能为空", ShadowToast.getTextOfLatestToast());
        // Switching to reason row 1 gets past the remark check, so the next refusal is about the
        // missing photo. settle lets that toast appear before it is read.
        item(back.findViewById(R.id.rv_reason), 1).performClick();
        back.findViewById(R.id.tvOperate).performClick();
        plugin.settle();
        assertEquals("请上传退回照片", ShadowToast.getTextOfLatestToast());
        plugin.takePhoto(back, back.findViewById(R.id.fhApply), "backImageLocalPath");
        back.findViewById(R.id.tvOperate).performClick();
        until(back::isFinishing);

        assertEquals("待整改", text(item(rows, 0), R.id.tvStatus));
        QuestionTabInfo sentBack = question();
        assertEquals(10, sentBack.status);
        // backNum 1 and a single stored back photo show that the send-back was recorded once.
        assertEquals(1, sentBack.backNum);
        assertEquals("维修不合格", sentBack.backReason);
        assertEquals(1, sentBack.getBackImageLocalPath().size());
    }

    /**
     * Reads the question back from the local database by its number; get(0) needs at least one
     * matching row.
     */
    private static QuestionTabInfo question() {
        return CommonMgr.getInstance().queryList(QuestionTabInfo.class, -1, "questionNo = ?", "YJF900002").get(0);
    }
}
