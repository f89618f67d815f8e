// Stand-in for the LiteOrm library (com.litesuits.orm), written for this build.
package com.litesuits.orm.db.assit;

/**
 * A query on one entity class: an optional WHERE clause whose values are bound to its '?'
 * placeholders.
 */
public class QueryBuilder<T> {
    private final Class<T> queryClass;
    private String where;
    private Object[] whereArgs;

    public QueryBuilder(Class<T> queryClass) {
        this.queryClass = queryClass;
    }

    /**
     * @param where a condition with '?' placeholders, e.g. "today = ?"
     * @param args  the values for the placeholders, in order
     */
    public QueryBuilder<T> where(String where, Object... args) {
        this.where = where;
        this.whereArgs = args;
        return this;
    }

    public Class<T> getQueryClass() {
        return queryClass;
    }

    public String getWhere() {
        return where;
    }

    /**
     * The placeholder values as the strings SQLite binds.
     */
    public String[] getWhereArgs() {
        if (whereArgs == null) {
            return null;
        }
        String[] args = new String[whereArgs.length];
        for (int i = 0; i < whereArgs.length; i++) {
            args[i] = whereArgs[i] == null ? null : String.valueOf(whereArgs[i]);
        }
        return args;
    }
}
