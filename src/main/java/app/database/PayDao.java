package app.database;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

/**
 * The pay table's DAO in the app database: card_pay_data keeps one row per order that was bought.
 */
public final class PayDao {
    public final RoomDatabase database;

    public PayDao(RoomDatabase database) {
        this.database = database;
    }

    /** Stores an order, in a transaction on a writable connection. */
    public void insert(String orderId, String payId, String productId) {
        DBUtil.performBlocking(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("INSERT INTO card_pay_data (order_id, pay_id, product_id) VALUES (?, ?, ?)");
            try {
                statement.bindText(1, orderId);
                statement.bindText(2, payId);
                statement.bindText(3, productId);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }
}
