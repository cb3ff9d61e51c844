/*
 * Maps plain Java objects to SQLite tables through reflection. tableOf builds an EntityTable of
 * EntityColumns for a class once, runs its CREATE TABLE IF NOT EXISTS and caches the result; every
 * public query, save and update calls it first. Writes build SQL with quoted names and '?' marks
 * that bindAll fills. Reads go through rawQuery, which creates each object with its no-argument
 * constructor and fills it column by column. One SQLiteOpenHelper is shared through the lazily
 * built singleton.
 */
package org.lorsanex.footstone.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import org.lorsanex.footstone.db.annotation.Column;
import org.lorsanex.footstone.db.annotation.Default;
import org.lorsanex.footstone.db.annotation.NotNull;
import org.lorsanex.footstone.db.annotation.PrimaryKey;
import org.lorsanex.footstone.db.annotation.Table;
import org.lorsanex.footstone.db.assit.QueryBuilder;
import org.lorsanex.footstone.db.enums.AssignType;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's single SQLite database. Each entity class maps to one table, built from its
 * annotations (@Table, @Column, @PrimaryKey, @NotNull, @Default) and created on first use.
 * Every non-static, non-transient field is a column named by @Column or the field name.
 * <p>
 * The app must call {@link #init(Context)} once (from the Application's onCreate) before the
 * first {@link #getInstance()}.
 */
public final class DbManager {

    /**
     * Nothing runs on a version change, and CREATE TABLE IF NOT EXISTS leaves a table that already
     * exists as it is.
     */
    private static final String DB_NAME = "footstone.db";
    private static final int DB_VERSION = 1;

    /**
     * Set by init and read by getInstance. Holding the application context keeps the singleton
     * from keeping an Activity alive.
     */
    private static Context appContext;
    /**
     * volatile so that the unsynchronized first check in getInstance sees a fully built instance.
     */
    private static volatile DbManager instance;

    private final SQLiteOpenHelper helper;
    /**
     * Cache of mapped classes, guarded by the synchronized tableOf. A class enters it only after
     * its CREATE TABLE has run.
     */
    private final Map<Class<?>, EntityTable> tables = new HashMap<>();

    private DbManager(Context context) {
        helper = new SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Tables are created per entity class on first use.
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * Gives the database its Context; the application context is kept.
     */
    public static synchronized void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Clearing the instance makes the next getInstance build a new helper on the new context.
        instance = null;
    }

    public static DbManager getInstance() {
        if (instance == null) {
            synchronized (DbManager.class) {
                if (instance == null) {
                    // Checked inside the lock, so a missing init throws on every call and caches
                    // nothing.
                    if (appContext == null) {
                        throw new IllegalStateException("DbManager.init(Context) has not been called");
                    }
                    instance = new DbManager(appContext);
                }
            }
        }
        return instance;
    }

    /**
     * The row whose primary key equals id, or null when there is none.
     */
    public <T> T queryById(Object id, Class<T> clazz) {
        EntityTable table = tableOf(clazz);
        // primaryKey throws for a class without a key. rawQuery binds id as text; against an
        // INTEGER key the column affinity compares it as a number, so id 5 finds the row stored as
        // 5.
        String sql = "SELECT * FROM " + quote(table.name) + " WHERE " + quote(table.primaryKey().name) + " = ? LIMIT 1";
        List<T> list = rawQuery(table, clazz, sql, new Object[]{id});
        return list.isEmpty() ? null : list.get(0);
    }

    public <T> List<T> query(Class<T> clazz) {
        EntityTable table = tableOf(clazz);
        return rawQuery(table, clazz, "SELECT * FROM " + quote(table.name), null);
    }

    public <T> List<T> query(QueryBuilder<T> builder) {
        Class<T> clazz = builder.getQueryClass();
        EntityTable table = tableOf(clazz);
        String sql = "SELECT * FROM " + quote(table.name);
        // The where clause is inserted exactly as written. Only its arguments are bound, in order,
        // through rawQuery.
        if (builder.getWhereClause() != null && builder.getWhereClause().length() > 0) {
            sql += " WHERE " + builder.getWhereClause();
        }
        return rawQuery(table, clazz, sql, builder.getWhereArgs());
    }

    /**
     * Inserts the object, or replaces the row with the same primary key. An AUTO_INCREMENT key
     * left at 0 is generated and written back into the object.
     *
     * @return the row id, or -1 for a null object
     */
    public <T> long save(T entity) {
        if (entity == null) {
            return -1;
        }
        EntityTable table = tableOf(entity.getClass());
        return insertOrReplace(helper.getWritableDatabase(), table, entity);
    }

    /**
     * Saves every object as {@link #save(Object)} does, in one transaction.
     *
     * @return the number of objects saved
     */
    public <T> int save(Collection<T> entities) {
        if (entities == null || entities.isEmpty()) {
            return 0;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        int count = 0;
        // If any object throws, the transaction ends without setTransactionSuccessful, so none of
        // the batch is kept.
        db.beginTransaction();
        try {
            for (T entity : entities) {
                // Null elements are skipped and not counted, so the result can be below
                // entities.size(). Elements may belong to different classes, because each one
                // looks up its own table.
                if (entity != null) {
                    insertOrReplace(db, tableOf(entity.getClass()), entity);
                    count++;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return count;
    }

    /**
     * Writes every column of the object into the row with its primary key.
     *
     * @return the number of rows changed
     */
    public <T> int update(T entity) {
        if (entity == null) {
            return 0;
        }
        // primaryKey throws for a class without @PrimaryKey, so update needs a key while save does
        // not.
        EntityTable table = tableOf(entity.getClass());
        EntityColumn key = table.primaryKey();
        StringBuilder sql = new StringBuilder("UPDATE ").append(quote(table.name)).append(" SET ");
        List<Object> args = new ArrayList<>();
        // Every non-key column is written, and null values are bound as NULL; the column's DEFAULT
        // does not apply here as it does in insertOrReplace.
        for (EntityColumn column : table.columns) {
            if (column == key) {
                continue;
            }
            if (!args.isEmpty()) {
                sql.append(", ");
            }
            sql.append(quote(column.name)).append(" = ?");
            args.add(column.get(entity));
        }
        // A class whose only column is the key has nothing to set, so no statement runs and 0 is
        // returned.
        if (args.isEmpty()) {
            return 0;
        }
        sql.append(" WHERE ").append(quote(key.name)).append(" = ?");
        args.add(key.get(entity));
        SQLiteStatement statement = helper.getWritableDatabase().compileStatement(sql.toString());
        try {
            bindAll(statement, args);
            // A result of 0 means no row had that key. update never inserts a row.
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    private long insertOrReplace(SQLiteDatabase db, EntityTable table, Object entity) {
        EntityColumn key = table.key;
        // A key is generated only for AUTO_INCREMENT with a zero or null value. For example, id 0
        // is left out of the insert and the new row id is written back, while id 7 is inserted as
        // given and replaces any existing row 7.
        boolean generateKey = key != null && key.assignType == AssignType.AUTO_INCREMENT
                && isZero(key.get(entity));
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        List<Object> args = new ArrayList<>();
        for (EntityColumn column : table.columns) {
            Object value = column.get(entity);
            // A null (or an unset generated key) is left out, so the column takes its DEFAULT.
            if (value == null || (generateKey && column == key)) {
                continue;
            }
            if (!args.isEmpty()) {
                names.append(", ");
                marks.append(", ");
            }
            names.append(quote(column.name));
            marks.append('?');
            args.add(value);
        }
        // With every value null the column list would be empty, which SQL does not allow, so
        // DEFAULT VALUES is used instead.
        String sql = args.isEmpty()
                ? "INSERT OR REPLACE INTO " + quote(table.name) + " DEFAULT VALUES"
                : "INSERT OR REPLACE INTO " + quote(table.name) + " (" + names + ") VALUES (" + marks + ")";
        SQLiteStatement statement = db.compileStatement(sql);
        long rowId;
        try {
            bindAll(statement, args);
            // For an INTEGER PRIMARY KEY column, the row id returned here is the key value itself.
            rowId = statement.executeInsert();
        } finally {
            statement.close();
        }
        if (generateKey && rowId != -1) {
            // Written back only after a successful insert, so afterwards the object's key matches
            // its row.
            key.setKey(entity, rowId);
        }
        return rowId;
    }

    private <T> List<T> rawQuery(EntityTable table, Class<T> clazz, String sql, Object[] args) {
        String[] selectionArgs = null;
        if (args != null && args.length > 0) {
            selectionArgs = new String[args.length];
            for (int i = 0; i < args.length; i++) {
                selectionArgs[i] = toArgString(args[i]);
            }
        }
        List<T> result = new ArrayList<>();
        Cursor cursor = helper.getReadableDatabase().rawQuery(sql, selectionArgs);
        try {
            // Column positions are looked up once per query. A mapped column missing from the
            // result gives -1 and keeps the field's initial value.
            int[] indexes = new int[table.columns.size()];
            for (int i = 0; i < indexes.length; i++) {
                indexes[i] = cursor.getColumnIndex(table.columns.get(i).name);
            }
            while (cursor.moveToNext()) {
                // Every entity class needs a no-argument constructor, which may be private.
                T entity = newInstance(clazz);
                for (int i = 0; i < indexes.length; i++) {
                    if (indexes[i] >= 0) {
                        table.columns.get(i).read(cursor, indexes[i], entity);
                    }
                }
                result.add(entity);
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    /**
     * synchronized so that two threads cannot both build and cache the same class. CREATE TABLE IF
     * NOT EXISTS would make a repeated run harmless anyway.
     */
    private synchronized EntityTable tableOf(Class<?> clazz) {
        EntityTable table = tables.get(clazz);
        if (table == null) {
            table = new EntityTable(clazz);
            helper.getWritableDatabase().execSQL(table.createSql());
            tables.put(clazz, table);
        }
        return table;
    }

    private static <T> T newInstance(Class<T> clazz) {
        try {
            Constructor<T> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create " + clazz.getName(), e);
        }
    }

    private static void bindAll(SQLiteStatement statement, List<Object> args) {
        for (int i = 0; i < args.size(); i++) {
            Object value = args.get(i);
            int index = i + 1;
            // SQLite parameters are 1-based, hence i + 1. Double and Float are tested before the
            // general Number case, which would truncate 2.5 to 2. Booleans are stored as 1 or 0,
            // and read treats any non-zero value as true.
            if (value == null) {
                statement.bindNull(index);
            } else if (value instanceof Boolean) {
                statement.bindLong(index, (Boolean) value ? 1 : 0);
            } else if (value instanceof Double || value instanceof Float) {
                statement.bindDouble(index, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                statement.bindLong(index, ((Number) value).longValue());
            } else {
                statement.bindString(index, value.toString());
            }
        }
    }

    /**
     * Query arguments are bound as text; the column's affinity turns them back into numbers.
     */
    private static String toArgString(Object value) {
        if (value instanceof Boolean) {
            // Matches the 1 or 0 that bindAll stores, so a query on a boolean finds rows written
            // by save.
            return (Boolean) value ? "1" : "0";
        }
        return String.valueOf(value);
    }

    private static boolean isZero(Object value) {
        // Expects an integer key value, which the EntityColumn constructor requires for
        // AUTO_INCREMENT. A null value counts as unset.
        return value == null || ((Number) value).longValue() == 0;
    }

    private static String quote(String identifier) {
        // Double quotes inside a name are doubled, so the name a"b becomes "a""b".
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }

    /**
     * The table of one entity class.
     */
    private static final class EntityTable {
        final String name;
        final List<EntityColumn> columns = new ArrayList<>();
        EntityColumn key;
        private final Class<?> clazz;

        EntityTable(Class<?> clazz) {
            this.clazz = clazz;
            Table table = clazz.getAnnotation(Table.class);
            name = table != null ? table.value() : clazz.getSimpleName();
            // getDeclaredFields returns only the class's own fields, so inherited fields are not
            // mapped.
            for (Field field : clazz.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Synthetic fields, such as an inner class's reference to its outer object, are
                // not columns.
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                EntityColumn column = new EntityColumn(field);
                columns.add(column);
                if (column.assignType != null) {
                    key = column;
                }
            }
        }

        EntityColumn primaryKey() {
            if (key == null) {
                throw new IllegalStateException(clazz.getName() + " has no @PrimaryKey field");
            }
            return key;
        }

        String createSql() {
            // For example, a long id with @PrimaryKey(AUTO_INCREMENT) and a String name with
            // @Default("x") give CREATE TABLE IF NOT EXISTS "User" ("id" INTEGER PRIMARY KEY
            // AUTOINCREMENT, "name" TEXT DEFAULT 'x').
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(name)).append(" (");
            for (int i = 0; i < columns.size(); i++) {
                EntityColumn column = columns.get(i);
                if (i > 0) {
                    sql.append(", ");
                }
                sql.append(quote(column.name)).append(' ').append(column.sqlType);
                // Only the first matching branch applies, so @NotNull adds nothing to a key
                // column. A BY_MYSELF key must be supplied by the caller, since it is NOT NULL and
                // never generated.
                if (column.assignType == AssignType.AUTO_INCREMENT) {
                    sql.append(" PRIMARY KEY AUTOINCREMENT");
                } else if (column.assignType == AssignType.BY_MYSELF) {
                    sql.append(" PRIMARY KEY NOT NULL");
                } else if (column.field.isAnnotationPresent(NotNull.class)) {
                    sql.append(" NOT NULL");
                }
                Default defaultValue = column.field.getAnnotation(Default.class);
                // Single quotes in the value are doubled, so it's becomes 'it''s'.
                if (defaultValue != null) {
                    // A literal in the table definition; the column affinity converts it.
                    sql.append(" DEFAULT '").append(defaultValue.value().replace("'", "''")).append('\'');
                }
            }
            return sql.append(')').toString();
        }
    }

    /**
     * One field and its column.
     */
    private static final class EntityColumn {
        final Field field;
        final String name;
        final String sqlType;
        final AssignType assignType;

        EntityColumn(Field field) {
            this.field = field;
            // Made accessible once here, so get, setKey and read can reach private fields.
            field.setAccessible(true);
            Column column = field.getAnnotation(Column.class);
            name = column != null ? column.value() : field.getName();
            PrimaryKey key = field.getAnnotation(PrimaryKey.class);
            // A non-null assignType marks this column as the primary key.
            assignType = key != null ? key.value() : null;
            sqlType = sqlTypeOf(field);
            Class<?> type = field.getType();
            // Checked while the class is mapped, so a bad key type fails on the class's first use
            // rather than at the first insert.
            if (assignType == AssignType.AUTO_INCREMENT && type != int.class && type != Integer.class
                    && type != long.class && type != Long.class) {
                throw new IllegalStateException("AUTO_INCREMENT key must be an integer field: " + field);
            }
        }

        private static String sqlTypeOf(Field field) {
            Class<?> type = field.getType();
            // A boolean is stored as INTEGER 1 or 0. Any other field type, such as Date or an
            // enum, makes mapping the class throw.
            if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                    || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                    || type == boolean.class || type == Boolean.class) {
                return "INTEGER";
            }
            if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
                return "REAL";
            }
            if (type == String.class) {
                return "TEXT";
            }
            throw new IllegalStateException("Unsupported column type " + type.getName() + ": " + field);
        }

        Object get(Object entity) {
            try {
                return field.get(entity);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        void setKey(Object entity, long id) {
            try {
                Class<?> type = field.getType();
                if (type == int.class || type == Integer.class) {
                    // Field.set cannot put a boxed Long into an int field, so the id is narrowed
                    // first.
                    field.set(entity, (int) id);
                } else {
                    field.set(entity, id);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        void read(Cursor cursor, int index, Object entity) {
            Class<?> type = field.getType();
            try {
                // A NULL cell leaves a primitive field at its default, such as 0 or false, and
                // sets wrapper and String fields to null.
                if (cursor.isNull(index)) {
                    if (!type.isPrimitive()) {
                        field.set(entity, null);
                    }
                } else if (type == int.class || type == Integer.class) {
                    field.set(entity, cursor.getInt(index));
                } else if (type == long.class || type == Long.class) {
                    field.set(entity, cursor.getLong(index));
                } else if (type == short.class || type == Short.class) {
                    field.set(entity, cursor.getShort(index));
                } else if (type == byte.class || type == Byte.class) {
                    // Cursor has no getByte, so the int is cast, which keeps its low 8 bits.
                    field.set(entity, (byte) cursor.getInt(index));
                } else if (type == boolean.class || type == Boolean.class) {
                    field.set(entity, cursor.getInt(index) != 0);
                } else if (type == double.class || type == Double.class) {
                    field.set(entity, cursor.getDouble(index));
                } else if (type == float.class || type == Float.class) {
                    field.set(entity, cursor.getFloat(index));
                } else {
                    // Only String fields get here, because sqlTypeOf rejects every other type.
                    field.set(entity, cursor.getString(index));
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
