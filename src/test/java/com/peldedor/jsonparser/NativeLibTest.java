/*
 * Checks NativeLib against the app's LitePal database: a question file is parsed and inserted, the
 * rows are read back through LitePal, a malformed or missing file gives -1, and
 * deleteYJFModuleRecords removes one unit's records while another unit's room row stays. NativeLib
 * writes through the path of the database Connector opened, so both sides share one file; the open
 * helper is reset after each test.
 */
package com.peldedor.jsonparser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.Utils;
import com.cg.baseproject.litepay.LitePal;
import com.cg.baseproject.litepay.tablemanager.Connector;
import com.peldedor.yjf.model.dao.QuestionTabInfo;
import com.peldedor.yjf.model.dao.RoomTabInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NativeLibTest {

    @After
    public void closeDatabase() {
        // Clears the open helper held by Connector so the next test opens its database afresh.
        Connector.clearLitePalOpenHelperInstance();
    }

    @Test
    public void aUnitsQuestionFileIsReadIntoTheTableAndTheUnitsRowsAreDeletedAgain() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        String db = Connector.getWritableDatabase().getPath();
        File file = write("[{\"questionNo\":\"Q1\",\"batchId\":11,\"buildingUnitId\":1101,\"roomId\":5,\"status\":10,\"type\":9,\"onlyId\":7,"
                + "\"imageHttpUrl\":[\"http://files/1.jpg\"]},{\"questionNo\":\"Q2\",\"batchId\":11,\"buildingUnitId\":1101,\"roomId\":6,\"status\":14}]");

        // Both objects are inserted, so 2 comes back; they are then found under onlyId 312 and
        // type 3 from the arguments, not the file's own 7 and 9.
        assertEquals(2, NativeLib.parseAndInsertDBWithQuestionTabInfoFile(file.getPath(), db, 312, 3));

        List<QuestionTabInfo> rows = LitePal.where("onlyId = ? and type = ?", "312", "3").find(QuestionTabInfo.class);
        assertEquals(Arrays.asList("Q1", "Q2"), Arrays.asList(rows.get(0).questionNo, rows.get(1).questionNo));
        // The imageHttpUrl array comes back as a list with its one url.
        assertEquals(Collections.singletonList("http://files/1.jpg"), rows.get(0).getImageHttpUrl());
        // A malformed file and a path that does not exist both give -1.
        assertEquals(-1, NativeLib.parseAndInsertDBWithQuestionTabInfoFile(write("{not json").getPath(), db, 312, 3));
        assertEquals(-1, NativeLib.parseAndInsertDBWithQuestionTabInfoFile(file.getPath() + ".missing", db, 312, 3));

        // A room row for unit 1102 in the same batch and onlyId, to check the delete keeps to unit
        // 1101.
        RoomTabInfo otherUnit = new RoomTabInfo();
        otherUnit.onlyId = 312;
        otherUnit.batchId = 11;
        otherUnit.buildingUnitId = 1102;
        assertTrue(otherUnit.save());
        // Deleting unit 1101 removes every question saved above, all of that unit, and leaves the
        // 1102 room row, so one room still counts.
        assertTrue(NativeLib.deleteYJFModuleRecords(db, 312, 11, 1101));
        assertEquals(0, LitePal.where("onlyId = ?", "312").count(QuestionTabInfo.class));
        assertEquals(1, LitePal.where("onlyId = ?", "312").count(RoomTabInfo.class));
    }

    private static File write(String text) throws Exception {
        File file = File.createTempFile("question", ".json");
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }
}
