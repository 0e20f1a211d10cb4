package app.queries;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * A read of the pay table, run on a connection of the app database. It tells whether the order id
 * is already stored.
 */
public final class QueryTask implements Function1<SQLiteConnection, Object> {
    public final String orderId;
    public final int kind;

    public QueryTask(String orderId, int kind) {
        this.orderId = orderId;
        this.kind = kind;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT EXISTS(SELECT 1 FROM card_pay_data WHERE order_id = ?)");
        try {
            statement.bindText(1, orderId);
            return statement.step() && statement.getLong(0) != 0;
        } finally {
            statement.close();
        }
    }
}
