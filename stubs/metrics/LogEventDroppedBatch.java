package metrics;

/**
 * Stand-in for datatransport's LogSourceMetrics under this name (a Google event-upload library, not rebuilt): the dropped-event counts of each log source, by reason.
 */
public final class LogEventDroppedBatch {
    /** The number of drop reasons a source can report. */
    public static final int count = DropReason.values().length;

    public final java.util.Map<String, java.util.Map<DropReason, Long>> dropped;

    public LogEventDroppedBatch(java.util.Map<String, java.util.Map<DropReason, Long>> dropped) {
        this.dropped = dropped;
    }
}
