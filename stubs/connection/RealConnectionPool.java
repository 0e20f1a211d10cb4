package connection;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Stand-in for OkHttp's connection pool under this name (its fields are private in the served library). */
public final class RealConnectionPool {
    public long keepAliveDurationNs;
    public Object cleanupQueue;
    public Object cleanupTask;
    public ConcurrentLinkedQueue<Object> connections;
}
