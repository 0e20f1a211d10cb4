package tasks;

/** Stand-in for OkHttp's pool cleanup task under this name: the pool it cleans and its name. */
public final class PoolTask {
    public final Object pool;
    public final String name;
    public final int kind;

    public PoolTask(Object pool, String name, int kind) {
        this.pool = pool;
        this.name = name;
        this.kind = kind;
    }
}
