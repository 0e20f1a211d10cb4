package lambdas;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;

/** Stand-in for a shrunk one-argument lambda told apart by its index; it does nothing with the argument, except index 22, which completes a future from a finished deferred value. */
public final class IndexedLambda implements Function1<Object, Unit> {
    public final Object owner;
    public final int index;
    public final Object extra;

    public IndexedLambda(Object owner, int index) {
        this.owner = owner;
        this.index = index;
        this.extra = null;
    }

    /** Index 22: owner is a future's completer and extra the deferred value it waits for. */
    public IndexedLambda(int index, Object owner, Object extra) {
        this.owner = owner;
        this.index = index;
        this.extra = extra;
    }

    @Override
    public Unit invoke(Object argument) {
        if (index == 22) {
            CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) owner;
            if (argument == null) {
                completer.set(((Deferred) extra).getCompleted());
            } else if (argument instanceof CancellationException) {
                completer.setCancelled();
            } else {
                completer.setException((Throwable) argument);
            }
        }
        return Unit.INSTANCE;
    }
}
