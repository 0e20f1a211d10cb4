/** Stand-in for androidx.sqlite's execSQL under the name the open delegate uses. */
package sql;

import androidx.sqlite.SQLite;

import sqlite.SqlConnection;

public final class SqlExecutor {
    public static void execute(SqlConnection db, String sql) {
        SQLite.execSQL(db.connection, sql);
    }
}
