/** Stand-in for Room's RoomOpenDelegate under the shrunk name the database's open delegate
 * extends: each step Room calls hands the connection, as a SqlConnection, to the shrunk method
 * that does it (a create tables, b drop tables, c on create, d on open, e after a migration,
 * f before a migration, g validate the schema). */
package androidx.emoji2.text;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import sqlite.SqlConnection;

public abstract class f_2 extends RoomOpenDelegate {
    public f_2(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }

    public abstract void a(SqlConnection db);

    public abstract void b(SqlConnection db);

    public abstract void c(SqlConnection db);

    public abstract void d(SqlConnection db);

    public abstract void e(SqlConnection db);

    public abstract void f(SqlConnection db);

    public abstract validation.ValidationResult g(SqlConnection db);

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        a(new SqlConnection(connection));
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        b(new SqlConnection(connection));
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        c(new SqlConnection(connection));
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        d(new SqlConnection(connection));
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        e(new SqlConnection(connection));
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        f(new SqlConnection(connection));
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        validation.ValidationResult result = g(new SqlConnection(connection));
        return new RoomOpenDelegate.ValidationResult(result.isValid, result.expectedFoundMsg);
    }
}
