package scheduling;

/**
 * Stand-in for datatransport's WorkInitializer under this name (a Google event-upload library, not rebuilt): reschedules the contexts that still hold events.
 */
public class CleanupTask {
    public final store.SqliteEventStore eventStore;

    public final Scheduler scheduler;

    public CleanupTask(store.SqliteEventStore eventStore, Scheduler scheduler) {
        this.eventStore = eventStore;
        this.scheduler = scheduler;
    }

    /** Schedules an upload for a context. */
    public interface Scheduler {
        void schedule(context.TransportJob job, int attempt, boolean force);
    }
}
