/** Stand-in for androidx.sqlite's SQLiteConnection under the name the open delegate uses: it
 * carries the connection Room handed in. */
package sqlite;

import androidx.sqlite.SQLiteConnection;

public final class SqlConnection {
    public final SQLiteConnection connection;

    public SqlConnection(SQLiteConnection connection) {
        this.connection = connection;
    }
}
