/*
 * Pins the shared helpers in three tests: DateUtils formatting and overdue arithmetic, the null
 * and empty text rules of StringUtils and ListUtils, and a zip round trip through FileUtils and
 * ZipDecompressingUtil. The zip test reads and writes only inside the JUnit temporary folder, so
 * nothing outlives a run.
 */
package com.cg.baseproject.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.TimeZone;

/** The rules screens rest on: times shown and overdue days, texts of missing values, and the upload/download zips. */
public class BaseUtilsTest {

    /**
     * JUnit gives each test a fresh directory and deletes it afterwards; the zip, the folder it
     * packs and the unpacked copy all live under its root.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void timesShowNothingWhenUnsetAndOverdueCountsWholeDays() {
        // The formatters read the JVM-wide default zone, so the expected texts only hold under
        // UTC; the old zone is kept and restored in finally, or it would leak into every later
        // test.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            long time = 1_700_000_000_000L; // 2023-11-14 22:13:20 UTC
            assertEquals("2023-11-14", DateUtils.getTime(time));
            assertEquals("2023-11-14 22:13", DateUtils.getDetailTime(time));
            assertEquals("2023-11-14 22:13:20", DateUtils.getAllTime(time));
            // A time of zero counts as unset and formats to an empty text rather than the epoch.
            assertEquals("", DateUtils.getAllTime(0));
        } finally {
            TimeZone.setDefault(zone);
        }
        // getTimeOutDay counts whole days from the first time to the second: two days and 5 ms
        // give 2, and a second time 1 ms before the first gives 0, not a negative count.
        long day = 24L * 60 * 60 * 1000;
        assertEquals(2, DateUtils.getTimeOutDay(0, 2 * day + 5));
        assertEquals(0, DateUtils.getTimeOutDay(day, day - 1));
        // isTimeOut is strict: equal times are not overdue, one millisecond later is.
        assertTrue(DateUtils.isTimeOut(day, day + 1));
        assertFalse(DateUtils.isTimeOut(day, day));
    }

    @Test
    public void missingValuesGiveEmptyTextsAndCommaListsSplit() {
        assertEquals("", StringUtils.nullToBar(null));
        assertEquals("12", StringUtils.nullToBar(12L));
        assertTrue(StringUtils.isNullOrEmpty("null"));
        assertTrue(StringUtils.equalsStr(null, null));
        assertFalse(StringUtils.equalsStr("1", null));
        assertTrue(StringUtils.isAllNum("1700000000000"));
        assertFalse(StringUtils.isAllNum("2023-11-14"));
        assertEquals(Arrays.asList("3", "7"), ListUtils.stringToList("3,7"));
        assertEquals(Collections.emptyList(), ListUtils.stringToList(""));
    }

    @Test
    public void aZippedFolderUnpacksToTheSameFilesAndNoFilesGiveAnEmptyZip() throws Exception {
        File src = folder.newFolder("upload");
        Files.write(new File(src, "a.jpg").toPath(), "A".getBytes(StandardCharsets.UTF_8));
        new File(src, "sub").mkdir();
        Files.write(new File(src, "sub/b.txt").toPath(), "B".getBytes(StandardCharsets.UTF_8));
        // The "out" directory does not exist yet, so the test relies on ZipFolder creating the
        // zip's parent.
        String zip = new File(folder.getRoot(), "out/upload.zip").getPath();

        FileUtils.ZipFolder(src.getPath(), zip);
        File out = new File(folder.getRoot(), "unpacked");
        ZipDecompressingUtil.decompressing(zip, out.getPath());

        assertEquals("A", FileUtils.readFileContent(new File(out, "a.jpg").getPath()));
        // The nested file comes back under "sub", so entries keep their paths relative to the
        // zipped folder.
        assertEquals("B", FileUtils.readFileContent(new File(out, "sub/b.txt").getPath()));

        // Packing an empty folder over the same path leaves a zero-byte file rather than a zip
        // with no entries.
        FileUtils.ZipFolder(folder.newFolder("empty").getPath(), zip);
        assertEquals(0, FileUtils.getFileSize(new File(zip)));
    }
}
