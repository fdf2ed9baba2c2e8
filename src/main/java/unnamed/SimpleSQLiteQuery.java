/*
 * Holds SQL text and positional arguments for SupportSQLite code, binding each argument with the
 * method matching its runtime type.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** A query given as SQL text with its bind arguments (null for none). */
public final class SimpleSQLiteQuery implements SupportSQLiteQuery {
    private final String sql;
    private final Object[] bindArgs;

    public SimpleSQLiteQuery(int kind, String sql, Object[] bindArgs) {
        this.sql = sql;
        this.bindArgs = bindArgs;
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public int getArgCount() {
        // A null array counts as zero arguments, so bindTo binds nothing.
        return bindArgs == null ? 0 : bindArgs.length;
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        for (int i = 0; i < getArgCount(); i++) {
            Object arg = bindArgs[i];
            // SQLite placeholders are numbered from 1.
            int index = i + 1;
            if (arg == null) {
                statement.bindNull(index);
            } else if (arg instanceof byte[]) {
                statement.bindBlob(index, (byte[]) arg);
            } else if (arg instanceof Float || arg instanceof Double) {
                statement.bindDouble(index, ((Number) arg).doubleValue());
            } else if (arg instanceof Number) {
                statement.bindLong(index, ((Number) arg).longValue());
            } else if (arg instanceof Boolean) {
                // Booleans bind as integers 1 and 0.
                statement.bindLong(index, ((Boolean) arg) ? 1 : 0);
            } else {
                // Anything else, such as a String, binds as its toString() text.
                statement.bindString(index, arg.toString());
            }
        }
    }
}
