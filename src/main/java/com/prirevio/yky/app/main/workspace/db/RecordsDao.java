/*
 * Keeps one account's search keywords in a SQLite table and reads back the newest ones. addRecords
 * first deletes any earlier row with the same account and keyword, then inserts, so a repeated
 * keyword gets a fresh, higher id. getRecordsByNumber sorts by that id in descending order, which
 * puts the repeated keyword first. Every statement filters by the account fixed in the
 * constructor. After each add, the optional listener is called synchronously on the caller's
 * thread.
 */
package com.prirevio.yky.app.main.workspace.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app search history of one account, in SQLite: a keyword searched again moves to the top
 * instead of being stored twice.
 */
public class RecordsDao {

    /**
     * Callback that addRecords runs after each insert, so a shown history list can reload itself.
     */
    public interface NotifyDataChanged {
        void notifyDataChanged();
    }

    private static final String DATABASE = "search_records.db";
    private static final String TABLE = "records";

    private final RecordsOpenHelper helper;
    private final String account;
    private NotifyDataChanged notifyDataChanged;

    public RecordsDao(Context context, String account) {
        this.helper = new RecordsOpenHelper(context.getApplicationContext());
        // Null is replaced so that the NOT NULL account column and the account = ? filters always
        // receive a value.
        this.account = account == null ? "" : account;
    }

    public void setNotifyDataChanged(NotifyDataChanged notifyDataChanged) {
        this.notifyDataChanged = notifyDataChanged;
    }

    public void addRecords(String keyword) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Deleting before inserting is what moves a repeated keyword to the top: a(id 1), b(id 2),
        // then a again leaves b(2), a(3), which reads back as a, b.
        db.delete(TABLE, "account = ? AND keyword = ?", new String[]{account, keyword});
        ContentValues values = new ContentValues();
        values.put("account", account);
        values.put("keyword", keyword);
        db.insert(TABLE, null, values);
        // The listener is optional; without one the insert happens silently.
        if (notifyDataChanged != null) {
            notifyDataChanged.notifyDataChanged();
        }
    }

    /**
     * The latest keywords, newest first, at most number of them.
     */
    public List<String> getRecordsByNumber(int number) {
        List<String> records = new ArrayList<>();
        // The limit is passed as text; with id DESC, a number of 3 returns this account's three
        // latest keywords. The try block closes the cursor even if reading fails.
        try (Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{"keyword"}, "account = ?",
                new String[]{account}, null, null, "id DESC", String.valueOf(number))) {
            while (cursor.moveToNext()) {
                records.add(cursor.getString(0));
            }
        }
        return records;
    }

    private static class RecordsOpenHelper extends SQLiteOpenHelper {

        RecordsOpenHelper(Context context) {
            super(context, DATABASE, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // AUTOINCREMENT keeps ids from being reused after deletes, so a newer row always has a
            // larger id, which the ordering by id depends on.
            db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, account TEXT NOT NULL, keyword TEXT NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
