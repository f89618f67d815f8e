package com.example.baseinstallation.utils;

import android.content.Context;

import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.List;

/**
 * The app's one LiteOrm database, opened by createDb.
 */
public class DbUtils {

    private static LiteOrm liteOrm;

    /**
     * Opens the database file dbName; later calls keep the one already open.
     */
    public static synchronized void createDb(Context context, String dbName) {
        if (liteOrm == null) {
            liteOrm = LiteOrm.newSingleInstance(context.getApplicationContext(), dbName);
        }
    }

    public static LiteOrm getLiteOrm() {
        return liteOrm;
    }

    public static void insert(Object entity) {
        liteOrm.insert(entity);
    }

    public static void update(Object entity) {
        liteOrm.update(entity);
    }

    /**
     * Rows whose column equals the value (column = values[0]).
     */
    public static <T> List<T> getQueryByWhere(Class<T> cls, String column, String[] values) {
        return liteOrm.query(new QueryBuilder<T>(cls).where(column + "=?", (Object[]) values));
    }
}
