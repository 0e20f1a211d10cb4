package app.database;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class CardPayTableMigration extends DatabaseMigration {
    @Override // app.database.DatabaseMigration
    public void apply(SupportSQLiteDatabase database) {
        // IF NOT EXISTS makes a rerun harmless; this SQL must match card_pay_data in
        // CardGameOpenDelegate.createAllTables and onValidateSchema.
        database.execSQL("CREATE TABLE IF NOT EXISTS `card_pay_data` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order_id` TEXT, `pay_id` TEXT, `product_id` TEXT)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_card_pay_data_order_id` ON `card_pay_data` (`order_id`)");
    }

    public CardPayTableMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
