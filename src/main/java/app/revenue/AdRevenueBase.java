package app.revenue;

import pooling.PoolTask;

/** Base of the pooled revenue records: which revenue event the record is for. */
public class AdRevenueBase extends PoolTask {
    public String eventType;

    @Override
    public void clear() {
        eventType = null;
    }
}
