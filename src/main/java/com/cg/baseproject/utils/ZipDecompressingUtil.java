/*
 * Unpacks a zip archive entry by entry into an output folder, creating folders as needed. Any
 * entry whose resolved path would fall outside that folder stops the whole unpack with an
 * IOException.
 */
package com.cg.baseproject.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipDecompressingUtil {

    /**
     * Unpacks the zip at zipPath into outDir, keeping its folders.
     */
    public static void decompressing(String zipPath, String outDir) throws IOException {
        File root = new File(outDir);
        root.mkdirs();
        // The canonical root is taken once, after mkdirs, so every entry is checked against the
        // same resolved path.
        String rootPath = root.getCanonicalPath();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipPath))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File target = new File(root, entry.getName());
                String targetPath = target.getCanonicalPath();
                // Canonical paths resolve "..", so an entry like "../x" lands outside and is
                // refused. Comparing with rootPath plus the separator keeps a sibling such as
                // "out2" from passing for "out".
                if (!targetPath.equals(rootPath)
                        && !targetPath.startsWith(rootPath + File.separator)) {
                    throw new IOException("Zip entry outside output folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                } else {
                    // A file entry may come before any entry for its folder, so the parent folders
                    // are created before writing.
                    target.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(target)) {
                        FileUtils.copy(in, out);
                    }
                }
            }
        }
    }
}
