/*
 * Turns table-class objects into SQLite rows and back by reflection. of hands out one cached
 * handler per class, and its constructor sorts the fields once into the id field, plain columns
 * and list fields; createTables, save, update, delete, deleteAll, find and count all work from
 * those maps. Every write that touches list fields runs in one transaction with the main row: it
 * deletes the row's old entries and inserts the current elements, so the list tables follow the
 * main table. Values go out through put and come back through read and convert, so booleans are
 * stored as 0/1 and whole numbers as long.
 */
package com.cg.baseproject.litepay.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cg.baseproject.litepay.annotation.Column;
import com.cg.baseproject.litepay.tablemanager.Connector;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Maps one table class onto its table. The table is the lower-cased simple class name with an
 * "id integer primary key autoincrement" column; each non-static field of a number, boolean,
 * char or String type is a column named after the lower-cased field name. A Collection field of
 * such values (List&lt;Long&gt;, List&lt;String&gt;) is kept in the table
 * "&lt;table&gt;_&lt;field&gt;" with the columns "&lt;table&gt;_id" and "&lt;field&gt;". Fields
 * of other types (other classes, lists of them) and fields marked @Column(ignore = true) are not
 * stored.
 */
public final class DataHandler {

    /**
     * One handler per class, built on first use and shared by every caller; computeIfAbsent on the
     * concurrent map builds each class's handler once, even when of is called from several
     * threads.
     */
    private static final Map<Class<?>, DataHandler> HANDLERS = new ConcurrentHashMap<>();

    /** Ids per "in (...)" query when the list fields of found rows are read. */
    private static final int IDS_PER_QUERY = 500;

    private final Class<?> type;
    private final String table;
    /**
     * The model's own field named id, in any case. When present, save and find write the row id
     * into it as well as into baseObjId.
     */
    private Field idField;
    /**
     * Maps each lower-cased column name to its field, in declaration order from the class up
     * through its superclasses; this order is also the column order of the create statement.
     */
    private final Map<String, Field> columns = new LinkedHashMap<>();
    /**
     * Maps each lower-cased name to a Collection field whose element type has a SQL type; each
     * such field gets a table of its own.
     */
    private final Map<String, Field> lists = new LinkedHashMap<>();

    public static DataHandler of(Class<?> type) {
        return HANDLERS.computeIfAbsent(type, DataHandler::new);
    }

    private DataHandler(Class<?> type) {
        this.type = type;
        table = type.getSimpleName().toLowerCase(Locale.ROOT);
        // Walks from the class up to, but not including, LitePalSupport or Object, so baseObjId
        // and fieldsToSetToDefault are never mapped. Subclass fields come first, so a subclass
        // field hides a superclass field with the same lower-cased name.
        for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Column column = field.getAnnotation(Column.class);
                String name = field.getName().toLowerCase(Locale.ROOT);
                // Skips static, synthetic and ignored fields, names that are already mapped, and
                // any later id field, so the first id found going upward is the one used.
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()
                        || (column != null && column.ignore())
                        || columns.containsKey(name) || lists.containsKey(name)
                        || (idField != null && name.equals("id"))) {
                    continue;
                }
                field.setAccessible(true);
                if (name.equals("id")) {
                    idField = field;
                } else if (sqlType(field.getType()) != null) {
                    columns.put(name, field);
                } else if (elementType(field) != null) {
                    lists.put(name, field);
                }
            }
        }
    }

    /**
     * The where clause of a condition array: its first element, the rest being its arguments.
     */
    public static String where(String[] conditions) {
        // A null or empty array means no condition; Android's query, update and delete then cover
        // all rows.
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    public static String[] arguments(String[] conditions) {
        // For {"age > ? and name = ?", "18", "Tom"} this gives {"18", "Tom"}; a clause without
        // arguments gives null.
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    public void createTables(SQLiteDatabase db) {
        // "if not exists" lets onUpgrade run this again over existing tables; a table that already
        // exists keeps its columns as they are.
        StringBuilder sql = new StringBuilder("create table if not exists ").append(table)
                .append(" (id integer primary key autoincrement");
        for (Map.Entry<String, Field> column : columns.entrySet()) {
            sql.append(", ").append(column.getKey()).append(' ').append(sqlType(column.getValue().getType()));
        }
        db.execSQL(sql.append(')').toString());
        for (Map.Entry<String, Field> list : lists.entrySet()) {
            // For a class Book whose field tags holds Strings, this is "create table if not exists
            // book_tags (book_id integer, tags text)".
            db.execSQL("create table if not exists " + listTable(list.getKey()) + " (" + foreignKey() + " integer, "
                    + list.getKey() + " " + sqlType(elementType(list.getValue())) + ")");
        }
    }

    /**
     * Inserts the model with every column but id and writes the new row id back into the model;
     * a model that was already saved or found has all its columns updated instead.
     */
    public static void save(SQLiteDatabase db, LitePalSupport model) {
        // baseObjId, not the model's own id field, decides between insert and update.
        DataHandler handler = of(model.getClass());
        if (model.baseObjId > 0) {
            // With fresh set to null, update writes every column and every list field, not only
            // the changed ones.
            handler.update(db, model, null, "id = ?", String.valueOf(model.baseObjId));
            return;
        }
        // The insert and the list rows share one transaction, so a list insert that throws also
        // rolls back the main row. Inside saveAll, this transaction nests in the outer one.
        db.beginTransaction();
        try {
            // insertOrThrow throws on a refused row instead of returning -1, which is how save and
            // saveAll learn of a failure. "id" is passed as the null-column hack so that a class
            // with no columns can still be inserted.
            long id = db.insertOrThrow(handler.table, "id", handler.values(model, null, null));
            Map<String, Collection<?>> listValues = new HashMap<>();
            for (Map.Entry<String, Field> list : handler.lists.entrySet()) {
                listValues.put(list.getKey(), (Collection<?>) get(list.getValue(), model));
            }
            handler.writeLists(db, Collections.singletonList(id), listValues);
            db.setTransactionSuccessful();
            // The id is written into the model only after the transaction is marked successful; if
            // a list insert throws, baseObjId stays 0.
            model.baseObjId = id;
            // convert narrows the long row id to the id field's type, for example an int id.
            if (handler.idField != null) {
                set(handler.idField, model, convert(id, handler.idField.getType()));
            }
        } finally {
            db.endTransaction();
        }
    }

    /**
     * An exception from any model leaves the transaction unmarked, so endTransaction rolls back
     * every row written so far, and the exception goes on to the caller.
     */
    public static boolean saveAll(Collection<? extends LitePalSupport> models) {
        SQLiteDatabase db = Connector.getDatabase();
        db.beginTransaction();
        try {
            for (LitePalSupport model : models) {
                save(db, model);
            }
            db.setTransactionSuccessful();
            return true;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Updates the matching rows with the fields whose value differs from a freshly built object of
     * the class and the fields named by setToDefault (with the fresh object's value).
     */
    int update(LitePalSupport model, String where, String... args) {
        // The fresh object is the baseline. Only fields whose value differs from what the
        // no-argument constructor sets are written, so putting a field back to its default value
        // needs setToDefault.
        return update(Connector.getDatabase(), model, newInstance(type), where, args);
    }

    private int update(SQLiteDatabase db, LitePalSupport model, Object fresh, String where, String... args) {
        // Names in fieldsToSetToDefault are lower-cased, which matches the keys of columns and
        // lists.
        Set<String> toDefault = model.fieldsToSetToDefault == null ? new HashSet<>() : model.fieldsToSetToDefault;
        ContentValues values = values(model, fresh, toDefault);
        Map<String, Collection<?>> listValues = new HashMap<>();
        for (Map.Entry<String, Field> list : lists.entrySet()) {
            Object value = get(list.getValue(), model);
            // With fresh set to null, every list field is written whatever its value.
            if (fresh != null) {
                Object freshValue = get(list.getValue(), fresh);
                if (toDefault.contains(list.getKey())) {
                    value = freshValue;
                } else if (Objects.equals(value, freshValue)) {
                    continue;
                }
            }
            listValues.put(list.getKey(), (Collection<?>) value);
        }
        db.beginTransaction();
        try {
            // Row ids are read before the update because the update may change the columns the
            // where clause tests. They are read only when some list field must be written.
            List<Long> ids = listValues.isEmpty() ? null : ids(db, where, args);
            int rows = 0;
            if (values.size() > 0) {
                rows = db.update(table, values, where, args);
            } else if (ids != null) {
                rows = ids.size();
            }
            if (ids != null) {
                writeLists(db, ids, listValues);
            }
            db.setTransactionSuccessful();
            // Cleared only after success, so a failed update keeps the pending defaults for the
            // next call.
            toDefault.clear();
            return rows;
        } finally {
            db.endTransaction();
        }
    }

    int delete(LitePalSupport model) {
        // Only an object saved or found in this process has a row id to delete by.
        if (model.baseObjId <= 0) {
            return 0;
        }
        SQLiteDatabase db = Connector.getDatabase();
        db.beginTransaction();
        try {
            String[] id = {String.valueOf(model.baseObjId)};
            int rows = db.delete(table, "id = ?", id);
            // The list entries of the removed row are deleted by its foreign key inside the same
            // transaction.
            for (String list : lists.keySet()) {
                db.delete(listTable(list), foreignKey() + " = ?", id);
            }
            db.setTransactionSuccessful();
            // With baseObjId back at 0, a later save inserts the object as a new row.
            model.baseObjId = 0;
            return rows;
        } finally {
            db.endTransaction();
        }
    }

    public int deleteAll(String where, String... args) {
        SQLiteDatabase db = Connector.getDatabase();
        db.beginTransaction();
        try {
            // "1" as the clause deletes every row and still makes delete return the number of rows
            // removed.
            int rows = db.delete(table, where == null ? "1" : where, args);
            for (String list : lists.keySet()) {
                // List entries are removed after the main delete by dropping every entry whose
                // owner id no longer exists in the main table, which works for any clause.
                db.execSQL("delete from " + listTable(list) + " where " + foreignKey() + " not in (select id from " + table + ")");
            }
            db.setTransactionSuccessful();
            return rows;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Rows as objects of the class. Only the columns named are read when columns is not null (id
     * always); the list fields are read when all columns are.
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> find(String[] columns, String where, String[] args, String order, String limit) {
        SQLiteDatabase db = Connector.getDatabase();
        List<T> models = new ArrayList<>();
        // try-with-resources closes the cursor before readLists runs its own queries.
        try (Cursor cursor = db.query(table, columns, where, args, null, null, order, limit)) {
            while (cursor.moveToNext()) {
                models.add((T) fromCursor(cursor));
            }
        }
        // With a column selection, the list fields are not read and keep whatever the constructor
        // gave them.
        if (columns == null && !lists.isEmpty()) {
            readLists(db, models);
        }
        return models;
    }

    public int count(String where, String[] args) {
        try (Cursor cursor = Connector.getDatabase().query(table, new String[]{"count(1)"}, where, args, null, null, null)) {
            // count(1) returns a single row; the 0 fallback applies only to an empty cursor.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    private Object fromCursor(Cursor cursor) {
        // Each object is built by its no-argument constructor, so a field without a column in the
        // cursor keeps its constructor value.
        Object model = newInstance(type);
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            // Lower-cased to match the map keys, whatever case the select used.
            String name = cursor.getColumnName(i).toLowerCase(Locale.ROOT);
            if (name.equals("id")) {
                if (model instanceof LitePalSupport) {
                    ((LitePalSupport) model).baseObjId = cursor.getLong(i);
                }
                if (idField != null) {
                    set(idField, model, read(cursor, i, idField.getType()));
                }
            } else if (columns.containsKey(name)) {
                Field field = columns.get(name);
                Object value = read(cursor, i, field.getType());
                // A SQL null is not set into a primitive field, where Field.set would throw; the
                // field keeps its constructor value.
                if (value != null || !field.getType().isPrimitive()) {
                    set(field, model, value);
                }
            }
        }
        return model;
    }

    private void readLists(SQLiteDatabase db, List<?> models) {
        for (Map.Entry<String, Field> list : lists.entrySet()) {
            Field field = list.getValue();
            Class<?> elementType = elementType(field);
            // Maps each model's row id to an empty collection already set into that model, so a
            // row with no entries ends up with an empty collection rather than null.
            Map<Long, Collection<Object>> byId = new HashMap<>();
            for (Object model : models) {
                Collection<Object> collection = newCollection(field.getType());
                set(field, model, collection);
                byId.put(((LitePalSupport) model).baseObjId, collection);
            }
            List<Long> ids = new ArrayList<>(byId.keySet());
            // Ids are queried in chunks of IDS_PER_QUERY: 1200 models give queries of 500, 500 and
            // 200 ids, which keeps each statement's bound-argument count fixed at no more than
            // 500.
            for (int from = 0; from < ids.size(); from += IDS_PER_QUERY) {
                List<Long> part = ids.subList(from, Math.min(ids.size(), from + IDS_PER_QUERY));
                String[] args = new String[part.size()];
                StringBuilder marks = new StringBuilder();
                for (int i = 0; i < args.length; i++) {
                    args[i] = String.valueOf(part.get(i));
                    marks.append(i == 0 ? "?" : ",?");
                }
                try (Cursor cursor = db.query(listTable(list.getKey()), new String[]{foreignKey(), list.getKey()},
                        foreignKey() + " in (" + marks + ")", args, null, null, "rowid")) {
                    while (cursor.moveToNext()) {
                        // Column 0 holds the owner id, which picks the collection; column 1 is
                        // read as the element type taken from the field's generic argument.
                        byId.get(cursor.getLong(0)).add(read(cursor, 1, elementType));
                    }
                }
            }
        }
    }

    /**
     * Each list is replaced as a whole: the old entries of each id are deleted first, and a null
     * collection leaves the row with none, which find later reads back as an empty collection.
     */
    private void writeLists(SQLiteDatabase db, List<Long> ids, Map<String, Collection<?>> listValues) {
        for (Map.Entry<String, Collection<?>> list : listValues.entrySet()) {
            for (Long id : ids) {
                db.delete(listTable(list.getKey()), foreignKey() + " = ?", new String[]{String.valueOf(id)});
                if (list.getValue() == null) {
                    continue;
                }
                for (Object element : list.getValue()) {
                    ContentValues values = new ContentValues();
                    values.put(foreignKey(), id);
                    // put stores each element in the list column the same way as a plain column,
                    // so true becomes 1.
                    put(values, list.getKey(), element);
                    db.insertOrThrow(listTable(list.getKey()), null, values);
                }
            }
        }
    }

    /**
     * Reads only the id of each matching row; update uses these ids to know which rows' lists to
     * rewrite.
     */
    private List<Long> ids(SQLiteDatabase db, String where, String[] args) {
        List<Long> ids = new ArrayList<>();
        try (Cursor cursor = db.query(table, new String[]{"id"}, where, args, null, null, null)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
        }
        return ids;
    }

    /** All columns when fresh is null, else the ones differing from fresh or set to default. */
    private ContentValues values(Object model, Object fresh, Set<String> toDefault) {
        ContentValues values = new ContentValues();
        for (Map.Entry<String, Field> column : columns.entrySet()) {
            Object value = get(column.getValue(), model);
            if (fresh != null) {
                Object freshValue = get(column.getValue(), fresh);
                // A field named by setToDefault is written with the fresh value, even when the
                // model already holds that same value.
                if (toDefault.contains(column.getKey())) {
                    value = freshValue;
                } else if (Objects.equals(value, freshValue)) {
                    continue;
                }
            }
            put(values, column.getKey(), value);
        }
        return values;
    }

    private String listTable(String field) {
        // Table "book" with field "tags" gives "book_tags".
        return table + "_" + field;
    }

    private String foreignKey() {
        // Table "book" gives "book_id", the owner column of each of its list tables.
        return table + "_id";
    }

    private static String sqlType(Class<?> type) {
        // char maps to text and float or double to real; the checks run in this order, so the
        // isPrimitive test below is left with int, long, short, byte and boolean. Any other type
        // returns null and gets no column.
        if (type == String.class || type == char.class || type == Character.class) {
            return "text";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "real";
        }
        if (type.isPrimitive() || type == Integer.class || type == Long.class || type == Short.class
                || type == Byte.class || type == Boolean.class) {
            return "integer";
        }
        return null;
    }

    private static Class<?> elementType(Field field) {
        // Only a Collection field whose type argument is a plain class with a SQL type qualifies;
        // a raw List, a List<T> or a wildcard gives null.
        if (!Collection.class.isAssignableFrom(field.getType()) || !(field.getGenericType() instanceof ParameterizedType)) {
            return null;
        }
        Type argument = ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
        return argument instanceof Class && sqlType((Class<?>) argument) != null ? (Class<?>) argument : null;
    }

    private static void put(ContentValues values, String key, Object value) {
        // Booleans become 1 or 0, float and double become a double, every other Number becomes a
        // long, and anything else, such as a String or a Character, is stored as its toString
        // text.
        if (value == null) {
            values.putNull(key);
        } else if (value instanceof Boolean) {
            values.put(key, (Boolean) value ? 1 : 0);
        } else if (value instanceof Float || value instanceof Double) {
            values.put(key, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            values.put(key, ((Number) value).longValue());
        } else {
            values.put(key, value.toString());
        }
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (cursor.isNull(index)) {
            return null;
        }
        if (type == String.class) {
            return cursor.getString(index);
        }
        if (type == char.class || type == Character.class) {
            String text = cursor.getString(index);
            // An empty string reads as null; for a primitive char field, fromCursor then leaves
            // the field unchanged.
            return text.isEmpty() ? null : text.charAt(0);
        }
        if (type == boolean.class || type == Boolean.class) {
            // Any non-zero integer reads as true.
            return cursor.getLong(index) != 0;
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return convert(cursor.getDouble(index), type);
        }
        // Every other type reads a long and narrows it through convert, so an int field reading
        // 4294967297 gets 1.
        return convert(cursor.getLong(index), type);
    }

    private static Object convert(Number number, Class<?> type) {
        // Narrowing uses Number's conversion methods, which keep the low bits: a long of 300 into
        // a byte gives 44. Types not listed get a long.
        if (type == int.class || type == Integer.class) {
            return number.intValue();
        } else if (type == short.class || type == Short.class) {
            return number.shortValue();
        } else if (type == byte.class || type == Byte.class) {
            return number.byteValue();
        } else if (type == float.class || type == Float.class) {
            return number.floatValue();
        } else if (type == double.class || type == Double.class) {
            return number.doubleValue();
        }
        return number.longValue();
    }

    @SuppressWarnings("unchecked")
    private static Collection<Object> newCollection(Class<?> type) {
        // Declared types such as List, Collection or ArrayList get an ArrayList, and Set or
        // HashSet get a HashSet; any other type is built by its own no-argument constructor.
        if (type.isAssignableFrom(ArrayList.class)) {
            return new ArrayList<>();
        }
        if (type.isAssignableFrom(HashSet.class)) {
            return new HashSet<>();
        }
        return (Collection<Object>) newInstance(type);
    }

    static <T> T newInstance(Class<T> type) {
        try {
            // setAccessible lets private constructors work; a class without a no-argument
            // constructor fails with IllegalStateException.
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can not build a " + type.getName(), e);
        }
    }

    private static Object get(Field field, Object model) {
        try {
            // The constructor made every mapped field accessible, so the wrap below only turns a
            // checked exception into an unchecked one.
            return field.get(model);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object model, Object value) {
        try {
            field.set(model, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
