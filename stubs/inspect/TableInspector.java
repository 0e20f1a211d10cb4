/** Stand-in for Room's TableInfo.read under the name the open delegate uses: reads a table's
 * columns and indices from the database. */
package inspect;

import schema.TableInfo;
import sqlite.SqlConnection;

public final class TableInspector {
    public static TableInfo readTable(SqlConnection db, String name) {
        return new TableInfo(androidx.room.util.TableInfo.read(db.connection, name));
    }
}
