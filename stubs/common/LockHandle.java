package common;

/** Stand-in for a database library's cross-process lock helper under this name: the lock name it guards. */
public final class LockHandle {
    public final String name;
    public final int kind;

    public LockHandle(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }
}
