/*
 * Checks LitePal's partial update on QuestionTabInfo under Robolectric. An update through a fresh
 * object writes only the fields that differ from a new object's values, plus those named in
 * setToDefault. A select limited to some columns leaves the other fields unset.
 */
package com.cg.baseproject.litepay.crud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.Utils;
import com.cg.baseproject.litepay.LitePal;
import com.cg.baseproject.litepay.tablemanager.Connector;
import com.peldedor.yjf.model.dao.QuestionTabInfo;
import com.peldedor.yjf.user.UserInfo;
import com.peldedor.yjf.user.UserMgr;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class LitePalSupportTest {

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        UserInfo user = new UserInfo();
        user.userId = 12;
        user.projectId = 300;
        UserMgr.getInstance().setUserInfo(user);
    }

    @After
    public void tearDown() {
        Connector.clearLitePalOpenHelperInstance();
    }

    @Test
    public void updateWritesOnlyFieldsDifferingFromANewObjectAndThoseSetToDefault() {
        QuestionTabInfo question = new QuestionTabInfo();
        question.questionNo = "Q1";
        question.status = 10;
        question.imageLocalUrl = Arrays.asList("a.jpg", "b.jpg");
        assertTrue(question.save());

        QuestionTabInfo edit = new QuestionTabInfo();
        edit.remark = "crack";
        edit.setToDefault("imageLocalUrl");
        // edit.status stays at its default, so the stored status 10 is untouched; imageLocalUrl is
        // written because setToDefault named it.
        assertEquals(1, edit.update(question.id));

        QuestionTabInfo stored = LitePal.where("questionNo = ?", "Q1").find(QuestionTabInfo.class).get(0);
        assertEquals("crack", stored.remark);
        assertEquals(10, stored.status);
        // The two-element list comes back empty after being reset to default.
        assertEquals(Collections.emptyList(), stored.imageLocalUrl);

        // The test expects the row saved for this user to carry onlyId 312.
        QuestionTabInfo statusOnly = LitePal.where("onlyId = ?", "312").select("status,roomId").find(QuestionTabInfo.class).get(0);
        assertEquals(question.id, statusOnly.id);
        assertEquals(10, statusOnly.status);
        // id is filled even though only status and roomId were selected; questionNo, which was not
        // selected, stays null.
        assertNull(statusOnly.questionNo);
    }
}
