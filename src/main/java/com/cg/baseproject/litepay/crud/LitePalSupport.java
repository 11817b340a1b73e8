package com.cg.baseproject.litepay.crud;

import android.util.Log;

import com.cg.baseproject.litepay.tablemanager.Connector;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Base class of the table classes: stores, updates and deletes one object's row.
 */
public class LitePalSupport {

    /** Row id of an object saved or found in this process; 0 for one that was not. */
    transient long baseObjId;

    transient Set<String> fieldsToSetToDefault;

    /**
     * Inserts the object (every column but id) and writes the new row id into its id field; an
     * object saved or found before is updated instead. False if the database refused it.
     */
    public boolean save() {
        try {
            DataHandler.save(Connector.getDatabase(), this);
            return true;
        } catch (RuntimeException e) {
            Log.e("LitePal", "save of " + getClass().getSimpleName() + " failed", e);
            return false;
        }
    }

    /**
     * Updates row id with the fields differing from a freshly built object and the fields named by
     * setToDefault; returns the number of rows changed.
     */
    public int update(long id) {
        return DataHandler.of(getClass()).update(this, "id = ?", String.valueOf(id));
    }

    /**
     * Like update(long) for the rows matching the condition (clause, then its arguments).
     */
    public int updateAll(String... conditions) {
        return DataHandler.of(getClass()).update(this, DataHandler.where(conditions), DataHandler.arguments(conditions));
    }

    /**
     * Deletes the row of an object saved or found in this process; 0 for any other object.
     */
    public int delete() {
        return DataHandler.of(getClass()).delete(this);
    }

    /**
     * The next update writes this field with the value a freshly built object has.
     */
    public void setToDefault(String fieldName) {
        if (fieldsToSetToDefault == null) {
            fieldsToSetToDefault = new HashSet<>();
        }
        fieldsToSetToDefault.add(fieldName.toLowerCase(Locale.ROOT));
    }
}
