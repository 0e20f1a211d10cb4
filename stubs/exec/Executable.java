package exec;

/**
 * Stand-in for datatransport SynchronizationGuard.CriticalSection under this name (a Google event-upload library, not rebuilt): work run while the event store is held.
 */
public interface Executable {
    Object execute();
}
