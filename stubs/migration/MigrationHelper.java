/** Stand-in for Room's DBUtil step around a migration under the name the open delegate uses: it
 * drops the FTS sync triggers, which Room recreates after the migration. */
package migration;

import androidx.room.util.DBUtil;

import sqlite.SqlConnection;

public final class MigrationHelper {
    public static void postMigrate(SqlConnection db) {
        DBUtil.dropFtsSyncTriggers(db.connection);
    }
}
