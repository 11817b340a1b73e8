/*
 * Collects one query's settings through chained setters that each return the same object, and
 * turns them into a single DataHandler call when find or count runs. count uses only the
 * condition; the columns, order and paging apply to find alone.
 */
package com.cg.baseproject.litepay;

import com.cg.baseproject.litepay.crud.DataHandler;

import java.util.Arrays;
import java.util.List;

/**
 * A query being built by LitePal.where / LitePal.offset: condition, columns, order and paging.
 * A negative offset or limit means none.
 */
public class FluentQuery {

    /**
     * Package-visible so LitePal.where can fill it in; element 0 is the clause and the rest are
     * its arguments, while null means every row.
     */
    String[] conditions;
    private String[] columns;
    private String order;
    private int limit = -1;
    private int offset;

    /**
     * Reads only these columns (and id); a single string may name several, comma-separated.
     */
    public FluentQuery select(String... columns) {
        this.columns = columns;
        return this;
    }

    public FluentQuery order(String column) {
        order = column;
        return this;
    }

    public FluentQuery limit(int value) {
        limit = value;
        return this;
    }

    public FluentQuery offset(int value) {
        offset = value;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        // The id column is added so that found objects keep their row id; selecting {"name"}
        // becomes {"name", "id"}.
        String[] selected = columns;
        if (selected != null && !Arrays.asList(selected).contains("id")) {
            selected = Arrays.copyOf(selected, selected.length + 1);
            selected[selected.length - 1] = "id";
        }
        String limitClause = null;
        // SQLite takes "offset,count". An offset with no limit uses Long.MAX_VALUE as the count,
        // so offset 20 alone gives "20,9223372036854775807", and limit 10 alone gives "10".
        if (limit >= 0 || offset > 0) {
            String count = limit >= 0 ? String.valueOf(limit) : String.valueOf(Long.MAX_VALUE);
            limitClause = offset > 0 ? offset + "," + count : count;
        }
        return DataHandler.of(modelClass).find(selected, DataHandler.where(conditions), DataHandler.arguments(conditions), order, limitClause);
    }

    public int count(Class<?> modelClass) {
        return DataHandler.of(modelClass).count(DataHandler.where(conditions), DataHandler.arguments(conditions));
    }
}
