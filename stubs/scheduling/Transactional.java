package scheduling;

/**
 * Stand-in for datatransport's Uploader under this name (a Google event-upload library, not rebuilt): the uploader and the event store it works on.
 */
public class Transactional {
    public final store.SqliteEventStore eventStore;

    public Transactional(store.SqliteEventStore eventStore) {
        this.eventStore = eventStore;
    }
}
