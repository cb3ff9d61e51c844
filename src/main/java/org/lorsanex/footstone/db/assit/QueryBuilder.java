package org.lorsanex.footstone.db.assit;

/**
 * A SELECT over the table of one entity class, run by DbManager.query(QueryBuilder). The where
 * clause uses ? placeholders and its values are bound as arguments.
 */
public class QueryBuilder<T> {

    private final Class<T> queryClass;
    private String whereClause;
    private Object[] whereArgs;

    private QueryBuilder(Class<T> queryClass) {
        this.queryClass = queryClass;
    }

    public static <T> QueryBuilder<T> create(Class<T> queryClass) {
        return new QueryBuilder<>(queryClass);
    }

    /**
     * Sets the where clause, e.g. where("parentcode = ?", code). A later call replaces it.
     */
    public QueryBuilder<T> where(String whereClause, Object... whereArgs) {
        this.whereClause = whereClause;
        this.whereArgs = whereArgs;
        return this;
    }

    public Class<T> getQueryClass() {
        return queryClass;
    }

    public String getWhereClause() {
        return whereClause;
    }

    public Object[] getWhereArgs() {
        return whereArgs;
    }
}
