/*
 * Keeps one lazily built SQLiteOpenHelper that every read and write of the ORM goes through. The
 * first getWritableDatabase reads assets/litepal.xml, builds the helper and lets Android open or
 * create the file; creating or upgrading hands each mapped class name to DataHandler.createTables.
 * The helper lives until clearLitePalOpenHelperInstance closes it, after which the next call reads
 * the xml again.
 */
package com.cg.baseproject.litepay.tablemanager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import com.blankj.utilcode.util.Utils;
import com.cg.baseproject.litepay.crud.DataHandler;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the one database both plug-ins store their tables in. Its name, version and table classes
 * come from assets/litepal.xml; the tables of the listed classes are created when the database is
 * created or its version rises.
 */
public class Connector {

    /**
     * Guarded by the class lock of the two synchronized methods; null before the first use and
     * after clearing.
     */
    private static SQLiteOpenHelper openHelper;

    public static synchronized SQLiteDatabase getWritableDatabase() {
        if (openHelper == null) {
            // Utils.getApp() supplies the application context, so callers pass no Context.
            openHelper = createOpenHelper(Utils.getApp());
        }
        // onCreate or onUpgrade run inside this call when the file is new or its version rises.
        return openHelper.getWritableDatabase();
    }

    public static SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    /**
     * Closes the database; the next use opens it again.
     */
    public static synchronized void clearLitePalOpenHelperInstance() {
        if (openHelper != null) {
            openHelper.close();
            openHelper = null;
        }
    }

    private static SQLiteOpenHelper createOpenHelper(Context context) {
        String dbName = null;
        // Stays 1 when the xml has no version tag.
        int version = 1;
        final List<String> mappings = new ArrayList<>();
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            // Only start tags count. A later dbname or version tag overrides an earlier one, and
            // each mapping tag adds a class in file order.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("dbname".equals(parser.getName())) {
                    dbName = parser.getAttributeValue(null, "value");
                } else if ("version".equals(parser.getName())) {
                    // A missing or non-numeric value throws here and is rethrown below as
                    // IllegalStateException.
                    version = Integer.parseInt(parser.getAttributeValue(null, "value"));
                } else if ("mapping".equals(parser.getName())) {
                    mappings.add(parser.getAttributeValue(null, "class"));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("assets/litepal.xml can not be read", e);
        }
        if (dbName == null) {
            throw new IllegalStateException("assets/litepal.xml names no dbname");
        }
        // "demo" becomes "demo.db".
        if (!dbName.endsWith(".db")) {
            dbName = dbName + ".db";
        }
        return new SQLiteOpenHelper(context, dbName, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                createTables(db, mappings);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Runs the same creation as onCreate; with "if not exists", only tables not yet
                // present are added.
                createTables(db, mappings);
            }
        };
    }

    private static void createTables(SQLiteDatabase db, List<String> mappings) {
        for (String className : mappings) {
            try {
                DataHandler.of(Class.forName(className)).createTables(db);
            } catch (ClassNotFoundException e) {
                // The exception leaves onCreate or onUpgrade, so the database is not opened.
                throw new IllegalStateException("litepal.xml maps a missing class " + className, e);
            }
        }
    }
}
