package com.peldedor.jsonparser;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.cg.baseproject.litepay.crud.DataHandler;
import com.cg.baseproject.utils.FileUtils;
import com.cg.baseproject.utils.ListUtils;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.peldedor.yjf.model.dao.QuestionTabInfo;
import com.peldedor.yjf.utils.JsonHelper;
import com.prirevio.cjspro.common.model.table.QuestionInfo;

import java.util.List;

/**
 * Bulk work of the yjf plug-in's unit sync straight on the database file: clearing a building
 * unit's downloaded rows, and reading a unit's question file into the questions table; the same for
 * the cjspro plug-in's downloaded questions (of a batch type) and house-maintenance orders. (The first
 * commit called a native library for this that is not in the tree; this is its logic in Java.)
 */
public class NativeLib {

    /** Tables of a unit's download whose rows carry the batch and the unit. */
    private static final String[] BATCH_UNIT_TABLES = {"questiontabinfo", "roomtabinfo", "floortabinfo"};
    /** Tables of a unit's download whose rows carry the unit only. */
    private static final String[] UNIT_TABLES = {"parttabinfo", "contractorrangetabinfo", "acceptanceprojecttab",
            "acceptancequestiontab", "accquestionresulttab", "checklistinfo", "buscontractortabinfo"};
    /** Tables every unit's download fills again for the whole project. */
    private static final String[] PROJECT_TABLES = {"questionreasontabinfo", "permisiontabinfo"};

    /**
     * Deletes what a download of the unit wrote for the user and project onlyId, so that the next
     * download does not double it. False if the database refused.
     */
    public static boolean deleteYJFModuleRecords(String dbPath, long onlyId, long batchId, long buildingUnitId) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
        db.beginTransaction();
        try {
            for (String table : BATCH_UNIT_TABLES) {
                db.delete(table, "onlyId = ? and batchId = ? and buildingUnitId = ?",
                        new String[]{"" + onlyId, "" + batchId, "" + buildingUnitId});
            }
            for (String table : UNIT_TABLES) {
                db.delete(table, "onlyId = ? and buildingUnitId = ?", new String[]{"" + onlyId, "" + buildingUnitId});
            }
            for (String table : PROJECT_TABLES) {
                db.delete(table, "onlyId = ?", new String[]{"" + onlyId});
            }
            db.setTransactionSuccessful();
            return true;
        } catch (SQLException e) {
            return false;
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    /**
     * Reads the question file (a JSON array of questions as the table class holds them) into the
     * questions table, each row given onlyId and the module type, its picture lists kept in their
     * JSON text columns. Returns the number of rows written, -1 if the file can't be read or parsed,
     * -2 if the database refused.
     */
    public static int parseAndInsertDBWithQuestionTabInfoFile(String file, String dbPath, long onlyId, int type) {
        List<QuestionTabInfo> questions;
        try {
            questions = JsonHelper.fromJson(FileUtils.readFileContent(file), new TypeToken<List<QuestionTabInfo>>() {
            }.getType());
        } catch (JsonParseException e) {
            return -1;
        }
        if (questions == null) {
            return -1;
        }
        SQLiteDatabase db = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
        db.beginTransaction();
        try {
            for (QuestionTabInfo info : questions) {
                info.onlyId = onlyId;
                info.type = type;
                if (ListUtils.isNotEmpty(info.passImageHttpUrl)) {
                    info.setPassImageHttpUrl(info.passImageHttpUrl);
                }
                if (ListUtils.isNotEmpty(info.completeImageHttpUrl)) {
                    info.setCompleteImageHttpUrl(info.completeImageHttpUrl);
                }
                if (ListUtils.isNotEmpty(info.imageHttpUrl)) {
                    info.setImageHttpUrl(info.imageHttpUrl);
                }
                if (ListUtils.isNotEmpty(info.backImageLocalUrl)) {
                    info.setBackImageLocalUrl(info.backImageLocalUrl);
                }
                if (ListUtils.isNotEmpty(info.imageLocalUrl)) {
                    info.setImageLocalUrl(info.imageLocalUrl);
                }
                if (ListUtils.isNotEmpty(info.imageLocalPath)) {
                    info.setImageLocalPath(info.imageLocalPath);
                }
                if (ListUtils.isNotEmpty(info.passImageLocalUrl)) {
                    info.setPassImageLocalUrl(info.passImageLocalUrl);
                }
                if (ListUtils.isNotEmpty(info.passImageLocalPath)) {
                    info.setPassImageLocalPath(info.passImageLocalPath);
                }
                if (ListUtils.isNotEmpty(info.backImageLocalPath)) {
                    info.setBackImageLocalPath(info.backImageLocalPath);
                }
                DataHandler.save(db, info);
            }
            db.setTransactionSuccessful();
            return questions.size();
        } catch (SQLException e) {
            return -2;
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    /** Deletes every inspection question of the cjspro plug-in. False if the database refused. */
    public static boolean deleteAllQuestionInfoRecords(String dbPath) {
        return delete(dbPath, "questioninfo", null);
    }

    /** Deletes the cjspro inspection questions of the user and project onlyId and the batch type. */
    public static boolean deleteQuestionInfoRecords(String dbPath, long onlyId, int batchType) {
        return delete(dbPath, "questioninfo", "onlyId = ? and batchType = ?", "" + onlyId, "" + batchType);
    }

    /** Deletes the cjspro house-maintenance orders of the user and project onlyId. */
    public static boolean deleteFWWBQuestionInfoRecords(String dbPath, long onlyId) {
        return delete(dbPath, "fwwbquestioninfo", "onlyId = ?", "" + onlyId);
    }

    /**
     * Reads a cjspro question file (a JSON array of inspection questions as the table class holds
     * them, each with its batch type) into the questions table, each row given onlyId, its picture
     * lists kept in their JSON text columns. Returns the number of rows written, -1 if the file
     * can't be read or parsed, -2 if the database refused.
     */
    public static int parseAndInsertDBWithQuestionInfoFile(String file, String dbPath, long onlyId) {
        List<QuestionInfo> questions;
        try {
            questions = com.prirevio.cjspro.utils.JsonHelper.fromJson(FileUtils.readFileContent(file), new TypeToken<List<QuestionInfo>>() {
            }.getType());
        } catch (JsonParseException e) {
            return -1;
        }
        if (questions == null) {
            return -1;
        }
        SQLiteDatabase db = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
        db.beginTransaction();
        try {
            for (QuestionInfo info : questions) {
                info.onlyId = onlyId;
                if (ListUtils.isNotEmpty(info.imageHttpUrl)) {
                    info.setImageHttpUrl(info.imageHttpUrl);
                }
                if (ListUtils.isNotEmpty(info.backImageHttpUrl)) {
                    info.setBackImageHttpUrl(info.backImageHttpUrl);
                }
                if (ListUtils.isNotEmpty(info.completeImageHttpUrl)) {
                    info.setCompleteImageHttpUrl(info.completeImageHttpUrl);
                }
                if (ListUtils.isNotEmpty(info.passImageHttpUrl)) {
                    info.setPassImageHttpUrl(info.passImageHttpUrl);
                }
                DataHandler.save(db, info);
            }
            db.setTransactionSuccessful();
            return questions.size();
        } catch (SQLException e) {
            return -2;
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    private static boolean delete(String dbPath, String table, String where, String... args) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
        try {
            db.delete(table, where, args);
            return true;
        } catch (SQLException e) {
            return false;
        } finally {
            db.close();
        }
    }
}
