package app.frame;

import app.analytics.DrawScope;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class ResizeStep extends Migration {

  public final int height;
  public final int width;

  /**
   * A Room migration: width is the schema version it starts from and height the one it ends at;
   * Room runs apply through migrate.
   */
  public ResizeStep(int width, int height) {
    super(width, height);
    this.width = width;
    this.height = height;
  }

  public abstract void apply(DrawScope drawer);

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    apply(new DrawScope(db));
  }
}
