/*
 * Static helpers for files on disk: zipping a folder tree, copying, recursive deletion, reading
 * text, and checks on paths and names. Zipping, copying and reading all go through one buffered
 * loop, copy, which leaves both streams open for the caller to close. Failures surface in
 * different ways: ZipFolder throws IOException, copyFile returns false, and readFileContent
 * returns null.
 */
package com.cg.baseproject.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class FileUtils {

    private static final String[] IMAGE_EXTENSIONS = {"jpg", "jpeg", "png", "gif", "bmp", "webp"};

    /**
     * Zips the files under srcDir (names relative to it) into zipFile. With no file to zip, zipFile is left empty (size 0).
     */
    public static void ZipFolder(String srcDir, String zipFile) throws IOException {
        File zip = new File(zipFile);
        File parent = zip.getParentFile();
        // Creates the zip's folder first so that FileOutputStream can create the file; if the
        // folder still can't be made, opening the stream throws.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        File src = new File(srcDir);
        if (!hasFiles(src)) {
            // Opening and closing a FileOutputStream creates the file, or truncates it, to 0
            // bytes, so an empty tree gives an empty file rather than a zip with no entries.
            new FileOutputStream(zip).close();
            return;
        }
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            addToZip(out, src, "");
        }
    }

    private static boolean hasFiles(File dir) {
        File[] children = dir.listFiles();
        // listFiles returns null for a plain file or for a missing or unreadable folder, which
        // counts as holding no files.
        if (children == null) {
            return false;
        }
        for (File child : children) {
            // A folder that holds only empty folders also counts as empty.
            if (child.isFile() || hasFiles(child)) {
                return true;
            }
        }
        return false;
    }

    private static void addToZip(ZipOutputStream out, File dir, String prefix) throws IOException {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Folders get no entry of their own; the slash-joined prefix places their files
                // under them, so srcDir/a/b.txt becomes a/b.txt and empty folders are left out.
                addToZip(out, child, prefix + child.getName() + "/");
            } else {
                out.putNextEntry(new ZipEntry(prefix + child.getName()));
                try (InputStream in = new FileInputStream(child)) {
                    copy(in, out);
                }
                out.closeEntry();
            }
        }
    }

    /** Copies a file, making the target's folder; false when it fails. */
    public static boolean copyFile(String from, String to) {
        File target = new File(to);
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(target)) {
            copy(in, out);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Deletes a file, or a folder with all it holds. */
    public static boolean deleteFile(String path) {
        return path != null && delete(new File(path));
    }

    private static boolean delete(File file) {
        // Children go first because File.delete removes only an empty folder. Their results are
        // not collected, so the return value tells only whether the top path itself was removed.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    /** The last part of a path: "/a/b/c.jpg" gives "c.jpg". */
    public static String getFileName(String path) {
        if (path == null) {
            return null;
        }
        // Takes whichever separator comes last, slash or backslash. With neither, lastIndexOf
        // returns -1 and the whole string is returned.
        return path.substring(Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1);
    }

    /** Size in bytes, 0 for a missing file. */
    public static long getFileSize(File file) {
        return file != null && file.isFile() ? file.length() : 0;
    }

    /** Whether the path names a file on this device (not a web address). */
    public static boolean isLocalFile(String path) {
        return StringUtils.isNotEmpty(path) && new File(path).isFile();
    }

    public static boolean isLocalImg(String path) {
        if (!isLocalFile(path)) {
            return false;
        }
        // Lower-cased with ROOT so the match ignores case: "A.JPG" matches "jpg".
        String name = path.toLowerCase(Locale.ROOT);
        for (String extension : IMAGE_EXTENSIONS) {
            if (name.endsWith("." + extension)) {
                return true;
            }
        }
        return false;
    }

    /** The file's text (UTF-8), or null when it can't be read. */
    public static String readFileContent(String path) {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            // Decoded once after all the bytes are in, so a multi-byte character split across two
            // reads stays whole.
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            return null;
        }
    }

    static void copy(InputStream in, OutputStream out) throws IOException {
        // An 8 KB buffer. read returns -1 only at the end of the stream, and a short read writes
        // just the bytes it got.
        byte[] buffer = new byte[8192];
        int length;
        while ((length = in.read(buffer)) != -1) {
            out.write(buffer, 0, length);
        }
    }
}
