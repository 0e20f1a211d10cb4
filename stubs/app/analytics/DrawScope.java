/** Stand-in for androidx.sqlite's SupportSQLiteDatabase under the name the migration uses: it
 * carries the database Room hands a migration. */
package app.analytics;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DrawScope {
    public final SupportSQLiteDatabase database;

    public DrawScope(SupportSQLiteDatabase database) {
        this.database = database;
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }
}
