package app.lock;

/** Stand-in for a database library's lock-table monitor object under this name. */
public final class LockMonitor {
    public final int kind;

    public LockMonitor(int kind) {
        this.kind = kind;
    }
}
