/*
 * Implements Room's open hooks for the card database. createAllTables builds the ad, setting and
 * pay tables with their indices and stores the identity hash, and dropAllTables removes the three
 * tables. onValidateSchema reads each table's live structure with TableInfo.read and compares it
 * with a hand-built expected TableInfo, in the order ad, setting, pay, and stops at the first
 * mismatch. onOpen hands the connection to the database object and onPreMigrate clears FTS sync
 * triggers, while onCreate and onPostMigrate do nothing.
 */
package app.database;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.cymetec.room.cardgameAppDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates, drops and validates the three card tables at schema version 2; each table's SQL in
 * createAllTables must agree with its expected TableInfo in onValidateSchema.
 */
public final class CardGameOpenDelegate extends RoomOpenDelegate {
    /**
     * Database implementation object that receives the open connection in onOpen.
     */
    public final cardgameAppDatabase_Impl database;

    /**
     * Empty, so a newly created database gets no work beyond createAllTables.
     */
    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    /**
     * Room compares version 2 with the version stored in the database file to choose between
     * creating, migrating and plainly opening; the second hash is the legacy identity hash that
     * Room also accepts.
     */
    public CardGameOpenDelegate(cardgameAppDatabase_Impl database) {
        // The first hash must stay identical to the identity_hash inserted into room_master_table
        // in createAllTables.
        super(2, "81a208e931f5056a59d2568b26fed7c0", "4bcd779166447d08e3684f2c66a0e754");
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        // These columns must match the TableInfo.Column entries in onValidateSchema exactly, or
        // validation fails and reports the Expected and Found tables.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `card_ad_data` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `place_Id` TEXT, `ad_type` INTEGER NOT NULL, `last_revenue` REAL NOT NULL, `total_revenue` REAL NOT NULL, `total_5_revenue` REAL NOT NULL, `total_5_revenue_num` INTEGER NOT NULL DEFAULT 0, `impression_num` INTEGER NOT NULL DEFAULT 0, `video_complete_num` INTEGER NOT NULL DEFAULT 0, `click_num` INTEGER NOT NULL DEFAULT 0)");
        // This index leads with ad_type, so it serves lookups on ad_type alone or on ad_type plus
        // place_Id, but not on place_Id alone.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_card_ad_data_ad_type_place_Id` ON `card_ad_data` (`ad_type`, `place_Id`)");
        // Covers lookups by place_Id alone, which the composite index above cannot serve because
        // place_Id is its second column.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_card_ad_data_place_Id` ON `card_ad_data` (`place_Id`)");
        // Only id is NOT NULL here; mKey, type and every value column accept NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `card_setting_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mKey` TEXT, `type` TEXT, `value_bool` INTEGER, `value_int` INTEGER, `value_string` TEXT, `value_double` REAL)");
        // Inserting a second row with an existing mKey fails unless the statement names a conflict
        // action; SQLite treats NULL keys as distinct, so several rows with a NULL mKey can
        // coexist.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_card_setting_data_mKey` ON `card_setting_data` (`mKey`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `card_pay_data` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order_id` TEXT, `pay_id` TEXT, `product_id` TEXT)");
        // Non-unique, so several rows may share one order_id.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_card_pay_data_order_id` ON `card_pay_data` (`order_id`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE lets a rerun overwrite the single row keyed 42 instead of failing on its
        // primary key.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '81a208e931f5056a59d2568b26fed7c0')");
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        // Dropping a table also drops its indices in SQLite; room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `card_ad_data`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `card_setting_data`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `card_pay_data`");
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        // Forwards the open connection to the database object.
        this.database.onDatabaseOpen(connection);
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
        // Runs before any migration and removes FTS sync triggers found on the connection.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Mirrors the CREATE statement in createAllTables: uid is the primary key, "0" marks the
        // DEFAULT 0 columns, and true marks NOT NULL columns.
        HashMap hashMap = new HashMap(10);
        // The fourth argument is the column's 1-based position in the primary key, so 1 makes uid
        // the sole key column and 0 on the others keeps them out of it.
        hashMap.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("place_Id", new TableInfo.Column("place_Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("ad_type", new TableInfo.Column("ad_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // A null default means the CREATE statement has no DEFAULT clause for this column; adding
        // one in the SQL without changing this null would fail validation.
        hashMap.put("last_revenue", new TableInfo.Column("last_revenue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("total_revenue", new TableInfo.Column("total_revenue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("total_5_revenue", new TableInfo.Column("total_5_revenue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("total_5_revenue_num", new TableInfo.Column("total_5_revenue_num", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("impression_num", new TableInfo.Column("impression_num", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("video_complete_num", new TableInfo.Column("video_complete_num", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("click_num", new TableInfo.Column("click_num", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign key set: the found table must declare no foreign keys either.
        HashSet hashSet = new HashSet(0);
        // Index names, column order and uniqueness must match createAllTables; false means the
        // index is not unique.
        HashSet hashSet2 = new HashSet(2);
        hashSet2.add(new TableInfo.Index("index_card_ad_data_ad_type_place_Id", false, Arrays.asList("ad_type", "place_Id"), Arrays.asList("ASC", "ASC")));
        // Both indexes list ASC because the CREATE INDEX statements give no order and SQLite
        // defaults to ascending.
        hashSet2.add(new TableInfo.Index("index_card_ad_data_place_Id", false, Arrays.asList("place_Id"), Arrays.asList("ASC")));
        TableInfo expectedAdTable = new TableInfo("card_ad_data", hashMap, hashSet, hashSet2);
        // TableInfo.read describes the table as it exists in the file; equals then compares name,
        // columns, foreign keys and indices.
        TableInfo foundAdTable = TableInfo.read(connection, "card_ad_data");
        if (!expectedAdTable.equals(foundAdTable)) {
            // Returning here skips the setting and pay checks; for example, if place_Id were found
            // NOT NULL, the message would name card_ad_data and its entity class, then print both
            // table descriptions.
            return new RoomOpenDelegate.ValidationResult(false, "card_ad_data(com.cymetec.room.db.ad.cardgameDBAdEntity).\n Expected:\n" + expectedAdTable + "\n Found:\n" + foundAdTable);
        }
        HashMap hashMap2 = new HashMap(7);
        hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap2.put("mKey", new TableInfo.Column("mKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap2.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // value_bool is stored as INTEGER since SQLite has no boolean type; all four value columns
        // accept NULL.
        hashMap2.put("value_bool", new TableInfo.Column("value_bool", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap2.put("value_int", new TableInfo.Column("value_int", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap2.put("value_string", new TableInfo.Column("value_string", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap2.put("value_double", new TableInfo.Column("value_double", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(1);
        // true matches the UNIQUE index on mKey created in createAllTables.
        hashSet4.add(new TableInfo.Index("index_card_setting_data_mKey", true, Arrays.asList("mKey"), Arrays.asList("ASC")));
        TableInfo expectedSettingTable = new TableInfo("card_setting_data", hashMap2, hashSet3, hashSet4);
        TableInfo foundSettingTable = TableInfo.read(connection, "card_setting_data");
        // A mismatch here is reported only after card_ad_data has passed.
        if (!expectedSettingTable.equals(foundSettingTable)) {
            return new RoomOpenDelegate.ValidationResult(false, "card_setting_data(com.cymetec.room.db.common.cardgameDBSettingEntity).\n Expected:\n" + expectedSettingTable + "\n Found:\n" + foundSettingTable);
        }
        HashMap hashMap3 = new HashMap(4);
        // CardPayTableMigration creates the same columns, so its SQL, createAllTables and this map
        // must change together.
        hashMap3.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("order_id", new TableInfo.Column("order_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("pay_id", new TableInfo.Column("pay_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet hashSet5 = new HashSet(0);
        HashSet hashSet6 = new HashSet(1);
        hashSet6.add(new TableInfo.Index("index_card_pay_data_order_id", false, Arrays.asList("order_id"), Arrays.asList("ASC")));
        TableInfo expectedPayTable = new TableInfo("card_pay_data", hashMap3, hashSet5, hashSet6);
        TableInfo foundPayTable = TableInfo.read(connection, "card_pay_data");
        if (!expectedPayTable.equals(foundPayTable)) {
            return new RoomOpenDelegate.ValidationResult(false, "card_pay_data(com.cymetec.room.db.pay.cardgameDBPayEntity).\n Expected:\n" + expectedPayTable + "\n Found:\n" + foundPayTable);
        }
        // Reached only when all three tables equal their expected forms; the message is null
        // because there is nothing to report.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
