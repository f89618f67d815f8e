// Stand-in for the LiteOrm library (com.litesuits.orm), written for this build.
package com.litesuits.orm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.enums.AssignType;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stores plain Java objects in an SQLite database file, one table per entity class.
 * <p>
 * Table name: {@link Table} or the class's simple name. Columns: every non-static, non-transient
 * field of type String, int, long, short, float, double or boolean (boxed or not), named by
 * {@link Column} or by the field name. The key is the {@link PrimaryKey} field, or else a numeric
 * field named "id" or "_id" (numbered by the database). Tables are created on first use. Values
 * always travel as bound parameters.
 */
public class LiteOrm {
    private static final Map<String, LiteOrm> INSTANCES = new HashMap<String, LiteOrm>();

    private final SQLiteOpenHelper helper;
    private final Set<String> createdTables = new HashSet<String>();
    private final Map<Class<?>, EntityTable> tables = new HashMap<Class<?>, EntityTable>();

    private LiteOrm(Context context, String dbName) {
        helper = new SQLiteOpenHelper(context.getApplicationContext(), dbName, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Tables are created when an entity class is first used.
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * The instance for the database file {@code dbName}; one instance per file.
     */
    public static LiteOrm newSingleInstance(Context context, String dbName) {
        synchronized (INSTANCES) {
            LiteOrm orm = INSTANCES.get(dbName);
            if (orm == null) {
                orm = new LiteOrm(context, dbName);
                INSTANCES.put(dbName, orm);
            }
            return orm;
        }
    }

    /**
     * Inserts {@code entity} as a new row. With a database-numbered key the new number is written
     * back into the entity.
     *
     * @return the new row id, or -1 when the row could not be inserted
     */
    public synchronized long insert(Object entity) {
        EntityTable table = tableOf(entity.getClass());
        SQLiteDatabase db = writable(table);
        ContentValues values = table.values(entity);
        long rowId = db.insert(table.quotedName, null, values);
        if (rowId != -1 && table.autoKey) {
            table.setKey(entity, rowId);
        }
        return rowId;
    }

    /**
     * Writes every column of {@code entity} into the row with the same key.
     *
     * @return the number of rows changed
     */
    public synchronized int update(Object entity) {
        EntityTable table = tableOf(entity.getClass());
        if (table.key == null) {
            throw new IllegalArgumentException(entity.getClass().getName() + " has no primary key");
        }
        SQLiteDatabase db = writable(table);
        Object key = table.get(table.key, entity);
        ContentValues values = table.values(entity);
        return db.update(table.quotedName, values, quote(table.keyColumn) + " = ?",
                new String[]{String.valueOf(key)});
    }

    /**
     * Every row of the class's table, in insertion order.
     */
    public <T> ArrayList<T> query(Class<T> claxx) {
        return query(new QueryBuilder<T>(claxx));
    }

    /**
     * The rows matching the builder's condition, in insertion order.
     */
    public synchronized <T> ArrayList<T> query(QueryBuilder<T> builder) {
        EntityTable table = tableOf(builder.getQueryClass());
        SQLiteDatabase db = writable(table);
        ArrayList<T> result = new ArrayList<T>();
        // This stub always sorts the rows by rowid, and its QueryBuilder has no way to ask for
        // another order; LiteOrm adds no ORDER BY unless the builder sets one.
        Cursor cursor = db.query(table.quotedName, null, builder.getWhere(), builder.getWhereArgs(),
                null, null, "rowid ASC");
        try {
            while (cursor.moveToNext()) {
                result.add(table.read(builder.getQueryClass(), cursor));
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    private SQLiteDatabase writable(EntityTable table) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (createdTables.add(table.name)) {
            db.execSQL(table.createSql());
        }
        return db;
    }

    private EntityTable tableOf(Class<?> claxx) {
        synchronized (tables) {
            EntityTable table = tables.get(claxx);
            if (table == null) {
                table = new EntityTable(claxx);
                tables.put(claxx, table);
            }
            return table;
        }
    }

    static String quote(String identifier) {
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }

    /**
     * The table layout of one entity class.
     */
    private static final class EntityTable {
        final String name;
        final String quotedName;
        final List<Field> fields = new ArrayList<Field>();
        final List<String> columns = new ArrayList<String>();
        Field key;
        String keyColumn;
        boolean autoKey;

        EntityTable(Class<?> claxx) {
            Table t = claxx.getAnnotation(Table.class);
            name = t != null ? t.value() : claxx.getSimpleName();
            quotedName = quote(name);
            Field fallbackKey = null;
            for (Class<?> c = claxx; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    // Fields of any type other than String, int, long, short, float, double or
                    // boolean, boxed or not, get no column in this stub and are not saved or read
                    // back; LiteOrm also stores other field types, such as Date and byte arrays.
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                            || sqlType(f.getType()) == null) {
                        continue;
                    }
                    f.setAccessible(true);
                    Column col = f.getAnnotation(Column.class);
                    String column = col != null ? col.value() : f.getName();
                    fields.add(f);
                    columns.add(column);
                    PrimaryKey pk = f.getAnnotation(PrimaryKey.class);
                    if (pk != null && key == null) {
                        key = f;
                        keyColumn = column;
                        autoKey = pk.value() == AssignType.AUTO_INCREMENT;
                    } else if (fallbackKey == null && isWholeNumber(f.getType())
                            && (column.equals("id") || column.equals("_id"))) {
                        fallbackKey = f;
                    }
                }
            }
            if (key == null && fallbackKey != null) {
                key = fallbackKey;
                keyColumn = columns.get(fields.indexOf(fallbackKey));
                autoKey = true;
            }
        }

        String createSql() {
            StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quotedName).append(" (");
            for (int i = 0; i < fields.size(); i++) {
                Field f = fields.get(i);
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(quote(columns.get(i))).append(' ');
                if (f == key && autoKey) {
                    sb.append("INTEGER PRIMARY KEY AUTOINCREMENT");
                } else {
                    sb.append(sqlType(f.getType()));
                    if (f == key) {
                        sb.append(" PRIMARY KEY");
                    }
                }
            }
            return sb.append(')').toString();
        }

        /**
         * The column values of {@code entity}, without a database-numbered key.
         */
        ContentValues values(Object entity) {
            ContentValues cv = new ContentValues();
            for (int i = 0; i < fields.size(); i++) {
                Field f = fields.get(i);
                Object v = get(f, entity);
                if (f == key && autoKey) {
                    continue;
                }
                String column = columns.get(i);
                if (v == null) {
                    cv.putNull(column);
                } else if (v instanceof String) {
                    cv.put(column, (String) v);
                } else if (v instanceof Boolean) {
                    cv.put(column, ((Boolean) v) ? 1 : 0);
                } else if (v instanceof Float || v instanceof Double) {
                    cv.put(column, ((Number) v).doubleValue());
                } else {
                    cv.put(column, ((Number) v).longValue());
                }
            }
            return cv;
        }

        <T> T read(Class<T> claxx, Cursor cursor) {
            T entity;
            try {
                Constructor<T> constructor = claxx.getDeclaredConstructor();
                constructor.setAccessible(true);
                entity = constructor.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot create " + claxx.getName(), e);
            }
            for (int i = 0; i < fields.size(); i++) {
                int index = cursor.getColumnIndex(columns.get(i));
                if (index < 0 || cursor.isNull(index)) {
                    continue;
                }
                Field f = fields.get(i);
                Class<?> type = f.getType();
                Object v;
                if (type == String.class) {
                    v = cursor.getString(index);
                } else if (type == int.class || type == Integer.class) {
                    v = cursor.getInt(index);
                } else if (type == long.class || type == Long.class) {
                    v = cursor.getLong(index);
                } else if (type == short.class || type == Short.class) {
                    v = cursor.getShort(index);
                } else if (type == float.class || type == Float.class) {
                    v = cursor.getFloat(index);
                } else if (type == double.class || type == Double.class) {
                    v = cursor.getDouble(index);
                } else {
                    v = cursor.getInt(index) != 0;
                }
                set(f, entity, v);
            }
            return entity;
        }

        void setKey(Object entity, long rowId) {
            Class<?> type = key.getType();
            if (type == int.class || type == Integer.class) {
                set(key, entity, (int) rowId);
            } else if (type == short.class || type == Short.class) {
                set(key, entity, (short) rowId);
            } else {
                set(key, entity, rowId);
            }
        }

        Object get(Field f, Object entity) {
            try {
                return f.get(entity);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        void set(Field f, Object entity, Object value) {
            try {
                f.set(entity, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        static boolean isWholeNumber(Class<?> type) {
            return type == int.class || type == Integer.class || type == long.class || type == Long.class;
        }

        static String sqlType(Class<?> type) {
            if (type == String.class) {
                return "TEXT";
            }
            if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                    || type == short.class || type == Short.class
                    || type == boolean.class || type == Boolean.class) {
                return "INTEGER";
            }
            if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
                return "REAL";
            }
            return null;
        }
    }
}
