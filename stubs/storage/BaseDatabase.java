/** Stand-in for Room's RoomDatabase under the names the generated database writes: each hook Room
 * calls hands on to the method of that other name. */
package storage;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class BaseDatabase extends RoomDatabase {
    public abstract TableTracker createTableTracker();

    public abstract List getAutoMigrations(LinkedHashMap specs);

    public abstract Set getAutoMigrationSpecs();

    public abstract Map getTypeConverters();

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return createTableTracker();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        LinkedHashMap<Object, Object> copy = new LinkedHashMap<>(specs);
        return getAutoMigrations(copy);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return getAutoMigrationSpecs();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return getTypeConverters();
    }

    /** The generated database writes no clearing of its tables. */
    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException("clearAllTables");
    }

    /** Room's step on open: starts tracking the tables on this connection. */
    public void onDatabaseOpen(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
