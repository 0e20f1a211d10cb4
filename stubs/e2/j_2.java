/** Stand-in for WorkManager's SettableFuture under its shrunk name: i sets the value, j the
 * failure; it hands on to androidx.concurrent's ResolvableFuture. */
package e2;

import androidx.concurrent.futures.ResolvableFuture;

public final class j_2<V> {
    public final ResolvableFuture<V> future = ResolvableFuture.create();

    public boolean i(V value) {
        return future.set(value);
    }

    public boolean j(Throwable failure) {
        return future.setException(failure);
    }
}
