/*
 * Drives AddQuesActivity inside the rule's signed-in plug-in session. Each test downloads unit
 * 1101, opens the screen for room 11010201 through NormalPayWorkJumpUtil and fills the form
 * through its row views and the picker screens they start. It then checks what the save leaves in
 * the local question table. The first test also follows the photo to its backup copy and to the
 * room's question list. The second shows the part must be picked first, and the third saves an
 * existing question again and checks its urgency flag.
 */
package com.peldedor.yjf.ui.add_question;

import static com.peldedor.yjf.PluginSession.item;
import static com.peldedor.yjf.PluginSession.row;
import static com.prirevio.yky.StandInServer.text;
import static com.prirevio.yky.StandInServer.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.cg.baseproject.view.formhelper.FormHelper;
import com.peldedor.yjf.PluginSession;
import com.peldedor.yjf.R;
import com.peldedor.yjf.controler.CommonMgr;
import com.peldedor.yjf.model.dao.QuestionTabInfo;
import com.peldedor.yjf.ui.NormalPayWorkJumpUtil;
import com.peldedor.yjf.ui.choose_part.ChoosePartActivity;
import com.peldedor.yjf.ui.choose_question.ChooseQuesActivity;
import com.peldedor.yjf.ui.choosechecklist.selectchecks.SelectCheckListActivity;
import com.peldedor.yjf.ui.question_list.QuesListActivity;
import com.peldedor.yjf.utils.YJFPicBackupMgr;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/**
 * Recording a question on room 201 of unit 1101 (downloaded from the stand-in server) the way the
 * room's "+" opens the screen: part, check item and description through their pickers, a reason,
 * a remark and a photo through camera and doodle (backed up as well).
 */
@RunWith(RobolectricTestRunner.class)
public class AddQuesActivityTest {

    /**
     * Before each test the rule starts the server, signs in and passes the splash; after it, the
     * database helper is cleared.
     */
    @Rule
    public PluginSession plugin = new PluginSession();

    private AddQuesActivity recordOnRoom201() throws Exception {
        // The unit must be downloaded first so the room and the pickers have local data to show.
        plugin.download(1101);
        // Passes batch 11, unit 1101 and room 11010201 as text; plugin.open then builds the screen
        // from the intent this starts.
        NormalPayWorkJumpUtil.jumpToAddQuesActivity(plugin.screen(), "11", "1101", "11010201");
        return plugin.open(AddQuesActivity.class);
    }

    /** Picks the first part, check list, description and reason, as the user does on the form. */
    private void pickTheFirstPartAndQuestion(FormHelper form) {
        // The steps chain: clicking the first part starts the check list picker, its first item
        // starts the description picker, and tvOperate confirms the choice; settle lets the
        // results reach the form before the reason row is used.
        row(form, "buildiingPartId").findViewById(com.cg.baseproject.R.id.tvRight).performClick();
        item(plugin.open(ChoosePartActivity.class).findViewById(R.id.rv_content), 0).performClick();
        item(plugin.open(SelectCheckListActivity.class).findViewById(com.cg.baseproject.R.id.rv_base), 0).performClick();
        ChooseQuesActivity descriptions = plugin.open(ChooseQuesActivity.class);
        item(descriptions.findViewById(R.id.rv_checkbox), 0).performClick();
        descriptions.findViewById(R.id.tvOperate).performClick();
        plugin.settle();
        // The reason is chosen on the form itself, as the first option in the reason row's list.
        item(row(form, "questionReasonId").findViewById(R.id.rv_select), 0).performClick();
    }

    @Test
    public void aQuestionWithAPhotoIsRecordedAndFoundInTheRoomsList() throws Exception {
        AddQuesActivity page = recordOnRoom201();
        FormHelper form = page.findViewById(R.id.fhApply);

        pickTheFirstPartAndQuestion(form);
        ((EditText) row(form, "remark").findViewById(R.id.et_my)).setText("墙面空鼓约半平方");
        plugin.takePhoto(page, form, "imageLocalPath");

        page.findViewById(R.id.tvOperate).performClick();
        // Saving closes the page, so once it is finishing the question row has been written.
        until(page::isFinishing);

        List<QuestionTabInfo> recorded = CommonMgr.getInstance().queryList(QuestionTabInfo.class, -1, "roomId = ?", "11010201");
        assertEquals(1, recorded.size());
        // The contractor name is filled from downloaded data; nothing on the form sets it.
        assertEquals("华建建设", recorded.get(0).busContractorName);
        File photo = new File(recorded.get(0).getImageLocalPath().get(0));
        assertTrue(photo.isFile());
        File backup = new File(YJFPicBackupMgr.getInstance(plugin.app).getBackupDirectory(), photo.getName());
        // The backup copy may appear after the page has closed, so the test polls for it at most
        // 100 times every 50 ms, about five seconds.
        for (int i = 0; i < 100 && !backup.isFile(); i++) {
            Thread.sleep(50);
        }
        assertTrue(backup.isFile());
        // The room's question list, opened the same way, shows the new question first with the
        // picked part, its check item and the status 待派单.
        NormalPayWorkJumpUtil.jumpToQuesListActivity(plugin.screen(), "11", "1101", "11010201");
        View listed = item(plugin.open(QuesListActivity.class).findViewById(com.cg.baseproject.R.id.rv_base), 0);
        assertEquals("客厅", text(listed, R.id.tvPart));
        assertEquals("墙面-空鼓", text(listed, R.id.tvCheckItem));
        assertEquals("待派单", text(listed, R.id.tvStatus));
    }

    @Test
    public void aCheckItemOrASaveWithoutAPartIsRefused() throws Exception {
        AddQuesActivity page = recordOnRoom201();
        FormHelper form = page.findViewById(R.id.fhApply);

        // Without a part, the check item row opens no picker and shows a toast instead.
        row(form, "busQuestionItemId").findViewById(com.cg.baseproject.R.id.tvRight).performClick();
        assertEquals("请先选择部位~", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.tvOperate).performClick();
        plugin.settle();

        // Saving without a part is refused with its own toast: no screen is started and no
        // question is stored.
        assertEquals("请选择问题部位", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(plugin.app).getNextStartedActivity());
        assertTrue(CommonMgr.getInstance().queryList(QuestionTabInfo.class, -1, "roomId = ?", "11010201").isEmpty());
    }

    @Test
    public void editingAnUrgentQuestionKeepsItUrgent() throws Exception {
        AddQuesActivity page = recordOnRoom201();
        FormHelper form = page.findViewById(R.id.fhApply);
        pickTheFirstPartAndQuestion(form);
        plugin.takePhoto(page, form, "imageLocalPath");
        page.findViewById(R.id.tvOperate).performClick();
        until(page::isFinishing);
        QuestionTabInfo question = CommonMgr.getInstance().queryList(QuestionTabInfo.class, -1, "roomId = ?", "11010201").get(0);
        // Marks the saved question urgent directly in the database, outside the form.
        question.urgencyFlag = 1;
        question.update(question.id);

        // This overload opens the screen to edit the given question.
        NormalPayWorkJumpUtil.jumpToAddQuesActivity(plugin.screen(), question);
        AddQuesActivity edit = plugin.open(AddQuesActivity.class);
        edit.findViewById(R.id.tvOperate).performClick();
        until(edit::isFinishing);

        // Saving the edit without changes must leave urgencyFlag at 1.
        assertEquals(1, CommonMgr.getInstance().queryList(QuestionTabInfo.class, -1, "roomId = ?", "11010201").get(0).urgencyFlag);
    }
}
