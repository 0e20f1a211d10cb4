package callback;

/**
 * Stand-in for datatransport's dropped-events cursor reader under this name (a Google event-upload library, not rebuilt): kind 19 gathers each log source's dropped counts by reason.
 */
public final class LogEventCallback {
    public final store.SqliteEventStore store;

    public final java.util.HashMap map;

    public final logging.LogEventBuilder builder;

    public final int kind;

    public LogEventCallback(store.SqliteEventStore store, java.util.HashMap map, logging.LogEventBuilder builder, int kind) {
        this.store = store;
        this.map = map;
        this.builder = builder;
        this.kind = kind;
    }

    /** Reads rows of (log_source, reason, events_dropped_count) into the map and the builder. */
    @SuppressWarnings("unchecked")
    public Object apply(android.database.Cursor cursor) {
        metrics.DropReason[] reasons = metrics.DropReason.values();
        while (cursor.moveToNext()) {
            String source = cursor.getString(0);
            int reason = cursor.getInt(1);
            metrics.DropReason dropReason = reason >= 0 && reason < reasons.length ? reasons[reason] : metrics.DropReason.REASON_UNKNOWN;
            java.util.Map<metrics.DropReason, Long> counts = (java.util.Map<metrics.DropReason, Long>) map.get(source);
            if (counts == null) {
                counts = new java.util.EnumMap<>(metrics.DropReason.class);
                map.put(source, counts);
            }
            Long before = counts.get(dropReason);
            counts.put(dropReason, (before == null ? 0L : before) + cursor.getLong(2));
        }
        metrics.LogEventDroppedBatch batch = new metrics.LogEventDroppedBatch(map);
        builder.events.add(batch);
        return batch;
    }
}
