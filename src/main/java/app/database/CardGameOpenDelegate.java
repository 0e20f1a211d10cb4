package app.database;

import schema.ColumnInfo;
import schema.IndexInfo;
import schema.TableInfo;

import sql.SqlExecutor;

import androidx.emoji2.text.f_2;

import com.cymetec.room.cardgameAppDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates, drops and validates the three card tables at schema version 2; each table's SQL in a
 * must agree with its expected TableInfo in g.
 */
public final class CardGameOpenDelegate extends f_2 {
    public final cardgameAppDatabase_Impl database;

    @Override // androidx.emoji2.text.f_2
    public void c(sqlite.SqlConnection db) {
    }

    @Override // androidx.emoji2.text.f_2
    public void e(sqlite.SqlConnection db) {
    }

    public CardGameOpenDelegate(cardgameAppDatabase_Impl database) {
        // The first hash must stay identical to the identity_hash inserted into room_master_table
        // in a.
        super(2, "81a208e931f5056a59d2568b26fed7c0", "4bce744afccc3ccec36aba222f534cfa");
        this.database = database;
    }

    @Override // androidx.emoji2.text.f_2
    public void a(sqlite.SqlConnection db) {
        // These columns must match the ColumnInfo entries in g exactly, or validation fails and
        // reports the Expected and Found tables.
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `card_ad_data` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `place_Id` TEXT, `ad_type` INTEGER NOT NULL, `last_revenue` REAL NOT NULL, `total_revenue` REAL NOT NULL, `total_5_revenue` REAL NOT NULL, `total_5_revenue_num` INTEGER NOT NULL DEFAULT 0, `impression_num` INTEGER NOT NULL DEFAULT 0, `video_complete_num` INTEGER NOT NULL DEFAULT 0, `click_num` INTEGER NOT NULL DEFAULT 0)");
        SqlExecutor.execute(db, "CREATE INDEX IF NOT EXISTS `index_card_ad_data_ad_type_place_Id` ON `card_ad_data` (`ad_type`, `place_Id`)");
        SqlExecutor.execute(db, "CREATE INDEX IF NOT EXISTS `index_card_ad_data_place_Id` ON `card_ad_data` (`place_Id`)");
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `card_setting_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mKey` TEXT, `type` TEXT, `value_bool` INTEGER, `value_int` INTEGER, `value_string` TEXT, `value_double` REAL)");
        // The unique index allows at most one settings row per non-null mKey, while SQLite still
        // permits several rows with a NULL key.
        SqlExecutor.execute(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_card_setting_data_mKey` ON `card_setting_data` (`mKey`)");
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `card_pay_data` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order_id` TEXT, `pay_id` TEXT, `product_id` TEXT)");
        SqlExecutor.execute(db, "CREATE INDEX IF NOT EXISTS `index_card_pay_data_order_id` ON `card_pay_data` (`order_id`)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single hash row even if this runs again.
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SqlExecutor.execute(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '81a208e931f5056a59d2568b26fed7c0')");
    }

    @Override // androidx.emoji2.text.f_2
    public void b(sqlite.SqlConnection db) {
        // Drops all app data in the three tables; room_master_table is left in place.
        SqlExecutor.execute(db, "DROP TABLE IF EXISTS `card_ad_data`");
        SqlExecutor.execute(db, "DROP TABLE IF EXISTS `card_setting_data`");
        SqlExecutor.execute(db, "DROP TABLE IF EXISTS `card_pay_data`");
    }

    @Override // androidx.emoji2.text.f_2
    public void d(sqlite.SqlConnection db) {
        int schemaVersion = cardgameAppDatabase_Impl.schemaVersion;
        this.database.onDatabaseOpen(db);
    }

    @Override // androidx.emoji2.text.f_2
    public void f(sqlite.SqlConnection db) {
        migration.MigrationHelper.postMigrate(db);
    }

    @Override // androidx.emoji2.text.f_2
    public validation.ValidationResult g(sqlite.SqlConnection db) {
        // Mirrors the CREATE statement in a: uid is the primary key, "0" marks the DEFAULT 0
        // columns, and true marks NOT NULL columns.
        HashMap hashMap = new HashMap(10);
        hashMap.put("uid", new ColumnInfo(1, "uid", "INTEGER", null, true, 1));
        hashMap.put("place_Id", new ColumnInfo(0, "place_Id", "TEXT", null, false, 1));
        hashMap.put("ad_type", new ColumnInfo(0, "ad_type", "INTEGER", null, true, 1));
        hashMap.put("last_revenue", new ColumnInfo(0, "last_revenue", "REAL", null, true, 1));
        hashMap.put("total_revenue", new ColumnInfo(0, "total_revenue", "REAL", null, true, 1));
        hashMap.put("total_5_revenue", new ColumnInfo(0, "total_5_revenue", "REAL", null, true, 1));
        hashMap.put("total_5_revenue_num", new ColumnInfo(0, "total_5_revenue_num", "INTEGER", "0", true, 1));
        hashMap.put("impression_num", new ColumnInfo(0, "impression_num", "INTEGER", "0", true, 1));
        hashMap.put("video_complete_num", new ColumnInfo(0, "video_complete_num", "INTEGER", "0", true, 1));
        hashMap.put("click_num", new ColumnInfo(0, "click_num", "INTEGER", "0", true, 1));
        HashSet hashSet = new HashSet(0);
        // Index names, column order and uniqueness must match a; false means the index is not
        // unique.
        HashSet hashSet2 = new HashSet(2);
        hashSet2.add(new IndexInfo("index_card_ad_data_ad_type_place_Id", Arrays.asList("ad_type", "place_Id"), Arrays.asList("ASC", "ASC"), false));
        hashSet2.add(new IndexInfo("index_card_ad_data_place_Id", Arrays.asList("place_Id"), Arrays.asList("ASC"), false));
        TableInfo expectedAdTable = new TableInfo("card_ad_data", hashMap, hashSet, hashSet2);
        TableInfo foundAdTable = inspect.TableInspector.readTable(db, "card_ad_data");
        // Returns on the first mismatching table, so later tables are not inspected.
        if (!expectedAdTable.equals(foundAdTable)) {
            return new validation.ValidationResult(false, "card_ad_data(com.cymetec.room.db.ad.cardgameDBAdEntity).\n Expected:\n" + expectedAdTable + "\n Found:\n" + foundAdTable);
        }
        HashMap hashMap2 = new HashMap(7);
        hashMap2.put("id", new ColumnInfo(1, "id", "INTEGER", null, true, 1));
        hashMap2.put("mKey", new ColumnInfo(0, "mKey", "TEXT", null, false, 1));
        hashMap2.put("type", new ColumnInfo(0, "type", "TEXT", null, false, 1));
        hashMap2.put("value_bool", new ColumnInfo(0, "value_bool", "INTEGER", null, false, 1));
        hashMap2.put("value_int", new ColumnInfo(0, "value_int", "INTEGER", null, false, 1));
        hashMap2.put("value_string", new ColumnInfo(0, "value_string", "TEXT", null, false, 1));
        hashMap2.put("value_double", new ColumnInfo(0, "value_double", "REAL", null, false, 1));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(1);
        // true matches the UNIQUE index on mKey created in a.
        hashSet4.add(new IndexInfo("index_card_setting_data_mKey", Arrays.asList("mKey"), Arrays.asList("ASC"), true));
        TableInfo expectedSettingTable = new TableInfo("card_setting_data", hashMap2, hashSet3, hashSet4);
        TableInfo foundSettingTable = inspect.TableInspector.readTable(db, "card_setting_data");
        if (!expectedSettingTable.equals(foundSettingTable)) {
            return new validation.ValidationResult(false, "card_setting_data(com.cymetec.room.db.common.cardgameDBSettingEntity).\n Expected:\n" + expectedSettingTable + "\n Found:\n" + foundSettingTable);
        }
        HashMap hashMap3 = new HashMap(4);
        hashMap3.put("uid", new ColumnInfo(1, "uid", "INTEGER", null, true, 1));
        hashMap3.put("order_id", new ColumnInfo(0, "order_id", "TEXT", null, false, 1));
        hashMap3.put("pay_id", new ColumnInfo(0, "pay_id", "TEXT", null, false, 1));
        hashMap3.put("product_id", new ColumnInfo(0, "product_id", "TEXT", null, false, 1));
        HashSet hashSet5 = new HashSet(0);
        HashSet hashSet6 = new HashSet(1);
        hashSet6.add(new IndexInfo("index_card_pay_data_order_id", Arrays.asList("order_id"), Arrays.asList("ASC"), false));
        TableInfo expectedPayTable = new TableInfo("card_pay_data", hashMap3, hashSet5, hashSet6);
        TableInfo foundPayTable = inspect.TableInspector.readTable(db, "card_pay_data");
        if (!expectedPayTable.equals(foundPayTable)) {
            return new validation.ValidationResult(false, "card_pay_data(com.cymetec.room.db.pay.cardgameDBPayEntity).\n Expected:\n" + expectedPayTable + "\n Found:\n" + foundPayTable);
        }
        // Reached only when all three tables match.
        return new validation.ValidationResult(true, null);
    }
}
