/*
 * Stand-in for the Androids utility library (cn.forward.androids.utils.Util) that Doodle uses,
 * which no registry here serves.
 */
package cn.forward.androids.utils;

import java.io.Closeable;
import java.io.IOException;

public class Util {
    private Util() {
    }

    /** Closes the stream when there is one, ignoring a failure to close. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
