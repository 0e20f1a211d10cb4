package tasks;

import app.database.AppHelper;

import com.cymetec.room.cardgameAppDatabase;

/**
 * Stores a bought order in the pay table of the database that the holder opened.
 */
public final class PayOrderTask implements Runnable {
    public final AppHelper database;
    public final String orderId;
    public final String payId;
    public final String productId;
    public final int kind;

    public PayOrderTask(AppHelper database, String orderId, String payId, String productId, int kind) {
        this.database = database;
        this.orderId = orderId;
        this.payId = payId;
        this.productId = productId;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((cardgameAppDatabase) database.second).getPayDao().insert(orderId, payId, productId);
    }
}
