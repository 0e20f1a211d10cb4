package app.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class DatabaseMigration extends Migration {

  public final int toVersion;
  public final int fromVersion;

  /**
   * A Room migration from schema version fromVersion to toVersion; Room runs apply through
   * migrate.
   */
  public DatabaseMigration(int fromVersion, int toVersion) {
    super(fromVersion, toVersion);
    this.fromVersion = fromVersion;
    this.toVersion = toVersion;
  }

  public abstract void apply(SupportSQLiteDatabase db);

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    apply(db);
  }
}
