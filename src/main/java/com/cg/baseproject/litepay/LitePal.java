package com.cg.baseproject.litepay;

import android.database.Cursor;

import com.cg.baseproject.litepay.crud.DataHandler;
import com.cg.baseproject.litepay.crud.LitePalSupport;
import com.cg.baseproject.litepay.tablemanager.Connector;

import java.util.Collection;
import java.util.List;

/**
 * Entry of the small ORM over the database of Connector. Conditions are a where clause followed
 * by the values of its "?" placeholders.
 */
public class LitePal {

    public static FluentQuery where(String... conditions) {
        FluentQuery query = new FluentQuery();
        query.conditions = conditions;
        return query;
    }

    public static FluentQuery where(List<String> conditions) {
        return where(conditions.toArray(new String[0]));
    }

    public static FluentQuery offset(int value) {
        return new FluentQuery().offset(value);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new FluentQuery().find(modelClass);
    }

    public static int count(Class<?> modelClass) {
        return new FluentQuery().count(modelClass);
    }

    /**
     * Deletes the rows matching the condition, all rows without one; returns how many.
     */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return DataHandler.of(modelClass).deleteAll(DataHandler.where(conditions), DataHandler.arguments(conditions));
    }

    /**
     * Saves every object in one transaction; false (and nothing saved) if one fails.
     */
    public static <T extends LitePalSupport> boolean saveAll(Collection<T> collection) {
        try {
            return DataHandler.saveAll(collection);
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Runs the given SQL (then the values of its placeholders) and returns its cursor.
     */
    public static Cursor findBySQL(String... sql) {
        return Connector.getDatabase().rawQuery(sql[0], DataHandler.arguments(sql));
    }
}
