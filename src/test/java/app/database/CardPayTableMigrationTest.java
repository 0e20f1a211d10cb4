/*
 * Writes a version-1 database file by hand, then opens the app database through AdManager and
 * checks the schema version, a pay insert and a kept setting row. tearDown closes and clears the
 * database singletons so each test opens the file afresh.
 */
package app.database;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.core.AdManager;

import com.cymetec.room.cardgameAppDatabase;

import java.io.File;
import java.util.concurrent.ExecutorService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app database opened over a schema-1 file: migration 1 to 2 adds the pay table and keeps the rows. */
@RunWith(RobolectricTestRunner.class)
public class CardPayTableMigrationTest {
    @After
    public void tearDown() {
        // Without this, the next test would get the open instance back and skip opening and
        // migrating the file.
        if (cardgameAppDatabase.instance != null) {
            cardgameAppDatabase.instance.close();
            cardgameAppDatabase.instance = null;
        }
        AppHelper.instance = null;
    }

    @Test
    public void schemaOneGainsThePayTable() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The file name must be the one the app database opens, or the app would create a new
        // empty database instead.
        File file = app.getDatabasePath("card_basic-data.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(file, null);
        // These tables and indexes give the opened database the exact version-1 schema that it
        // migrates from.
        v1.execSQL("CREATE TABLE `card_ad_data` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `place_Id` TEXT, `ad_type` INTEGER NOT NULL, `last_revenue` REAL NOT NULL, `total_revenue` REAL NOT NULL, `total_5_revenue` REAL NOT NULL, `total_5_revenue_num` INTEGER NOT NULL DEFAULT 0, `impression_num` INTEGER NOT NULL DEFAULT 0, `video_complete_num` INTEGER NOT NULL DEFAULT 0, `click_num` INTEGER NOT NULL DEFAULT 0)");
        v1.execSQL("CREATE INDEX `index_card_ad_data_ad_type_place_Id` ON `card_ad_data` (`ad_type`, `place_Id`)");
        v1.execSQL("CREATE INDEX `index_card_ad_data_place_Id` ON `card_ad_data` (`place_Id`)");
        v1.execSQL("CREATE TABLE `card_setting_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mKey` TEXT, `type` TEXT, `value_bool` INTEGER, `value_int` INTEGER, `value_string` TEXT, `value_double` REAL)");
        v1.execSQL("CREATE UNIQUE INDEX `index_card_setting_data_mKey` ON `card_setting_data` (`mKey`)");
        // A known row, level = 3, shows whether the migration keeps existing data.
        v1.execSQL("INSERT INTO card_setting_data (mKey, type, value_int) VALUES ('level', 'int', 3)");
        // Marking the file as version 1 and closing it before the app opens it makes the open run
        // the 1 to 2 migration.
        v1.setVersion(1);
        v1.close();

        // The context must be set before getDatabase opens the file.
        AdManager.getInstance().context = app;
        AppHelper holder = AdManager.getDatabase();
        cardgameAppDatabase db = (cardgameAppDatabase) holder.second;
        // Queries run on the holder's executor. get() waits for them and rethrows any failure in
        // the test.
        int[] found = ((ExecutorService) holder.first).submit(() -> {
            db.getPayDao().insert("GPA.1234-5678-9012-34567", "101", "card_gems_100");
            try (Cursor pay = db.query("SELECT COUNT(*) FROM card_pay_data", null);
                 Cursor setting = db.query("SELECT value_int FROM card_setting_data WHERE mKey = ?", new Object[]{"level"})) {
                pay.moveToFirst();
                setting.moveToFirst();
                return new int[]{db.getOpenHelper().getReadableDatabase().getVersion(), pay.getInt(0), setting.getInt(0)};
            }
        }).get();

        // Version 2, one pay row and level still 3 show that the pay table was added and the old
        // data kept.
        assertEquals(2, found[0]);
        assertEquals(1, found[1]);
        assertEquals(3, found[2]);
    }
}
