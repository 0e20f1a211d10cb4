package store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import callback.LogEventCallback;

import metrics.DropReason;

/**
 * Stand-in for datatransport's SQLiteEventStore under this name (a Google event-upload library, not
 * rebuilt): the event database with its contexts, events, dropped counts and metrics state, the
 * clock and the retention setting.
 */
public class SqliteEventStore extends SQLiteOpenHelper {
    public final Clock clock;
    public final Config config;

    public SqliteEventStore(Context context, String name, Clock clock, Config config) {
        super(context, name, null, 1);
        this.clock = clock;
        this.config = config;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, extras TEXT)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL, reason INTEGER NOT NULL, events_dropped_count BIGINT NOT NULL, PRIMARY KEY(log_source, reason))");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)");
        db.execSQL("INSERT INTO global_log_event_state VALUES (" + clock.now() + ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase openDatabase() {
        return getWritableDatabase();
    }

    /** Adds count to the dropped events of the log source for the reason. */
    public void recordDropped(int count, DropReason reason, String logSource) {
        SQLiteDatabase db = openDatabase();
        String[] args = {logSource, Integer.toString(reason.number)};
        Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);
        try {
            if (cursor.moveToNext()) {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?", new Object[] {count, logSource, reason.number});
                return;
            }
        } finally {
            cursor.close();
        }
        ContentValues values = new ContentValues();
        values.put("log_source", logSource);
        values.put("reason", reason.number);
        values.put("events_dropped_count", count);
        db.insert("log_event_dropped", null, values);
    }

    /** Hands the cursor to the callback and closes it afterwards. */
    public static Object readCursor(Cursor cursor, LogEventCallback callback) {
        try {
            return callback.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The time source, in ms. */
    public interface Clock {
        long now();
    }

    /** How long events are kept, in ms. */
    public static final class Config {
        public final long retentionMs;

        public Config(long retentionMs) {
            this.retentionMs = retentionMs;
        }
    }
}
