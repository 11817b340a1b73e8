/*
 * Exercises the LitePal layer under Robolectric on the QuestionInfo table. Twelve saved questions
 * are counted and paged through a where clause that carries its own ORDER BY. One question is
 * updated and found again by its isChange flag, and a raw per-building count is read straight from
 * the database. setUp fixes the signed-in user, and the queries expect every saved row to carry
 * onlyId 12345.
 */
package com.cg.baseproject.litepay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.blankj.utilcode.util.Utils;
import com.cg.baseproject.litepay.tablemanager.Connector;
import com.google.gson.Gson;
import com.prirevio.cjspro.common.model.table.QuestionInfo;
import com.prirevio.cjspro.common.user.UserInfo;
import com.prirevio.cjspro.common.user.UserMgr;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LitePalTest {

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        UserMgr.getInstance().setUserInfo(new Gson().fromJson(
                "{\"userInfo\":{\"busUserId\":12},\"projectInfo\":{\"projectId\":345}}", UserInfo.class));
    }

    @After
    public void tearDown() {
        // Drops the cached open helper so the next test does not reuse this test's database
        // connection.
        Connector.clearLitePalOpenHelperInstance();
    }

    @Test
    public void inspectionQuestionsArePagedCountedUpdatedAndReadByTheGivenSql() {
        List<QuestionInfo> questions = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            QuestionInfo question = new QuestionInfo();
            question.questionNo = "Q" + i;
            question.batchType = 1;
            // Questions 1 to 3 get status 12 and the rest get 10; odd numbers go to building 21
            // and even numbers to building 20.
            question.status = i <= 3 ? 12 : 10;
            question.createTime = i;
            question.virtualBuildingId = 20 + i % 2;
            question.yfBatchName = "B";
            questions.add(question);
        }
        assertTrue(LitePal.saveAll(questions));

        List<String> all = Arrays.asList("onlyId = ? and batchType = ? and operateType != ? ORDER BY createTime DESC", "12345", "1", "11");
        assertEquals(12, LitePal.where(all).count(QuestionInfo.class));
        // With createTime 1 to 12 sorted descending, skipping ten leaves Q2 then Q1.
        List<QuestionInfo> page2 = LitePal.where(all).offset(10).limit(10).find(QuestionInfo.class);
        assertEquals(Arrays.asList("Q2", "Q1"), Arrays.asList(page2.get(0).questionNo, page2.get(1).questionNo));

        QuestionInfo passed = page2.get(0);
        passed.status = 12;
        passed.isChange = 1;
        assertEquals(1, passed.update(passed.id));
        List<QuestionInfo> changed = LitePal.where("onlyId = ? and batchType = ? and isChange = ?", "12345", "1", "1").find(QuestionInfo.class);
        assertEquals(1, changed.size());
        // saveAll gave each question its id, so Q2's saved id must be the one found.
        assertEquals(questions.get(1).id, changed.get(0).id);

        String sql = "SELECT q.yfBatchName, q.virtualbuildingid, COUNT( CASE WHEN q.status IN(10, 13) THEN 0 "
                + " ELSE  NULL  END) AS djcNum FROM  questioninfo AS q WHERE q.onlyid =12345 AND q.batchtype =  1"
                + " GROUP BY + q.virtualbuildingid;";
        try (Cursor cursor = Connector.getDatabase().rawQuery(sql, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("B", cursor.getString(cursor.getColumnIndex("yfbatchname")));
            assertEquals(20, cursor.getInt(cursor.getColumnIndex("virtualbuildingid")));
            // Building 20 holds Q2 and the even questions Q4 to Q12; Q2 has status 12 and is not
            // counted, which leaves five with status 10.
            assertEquals(5, cursor.getInt(cursor.getColumnIndex("djcNum")));
        }
    }
}
