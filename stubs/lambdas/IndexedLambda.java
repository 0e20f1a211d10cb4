package lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for a shrunk one-argument lambda told apart by its index; it does nothing with the argument. */
public final class IndexedLambda implements Function1<Object, Unit> {
    public final Object owner;
    public final int index;

    public IndexedLambda(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public Unit invoke(Object argument) {
        return Unit.INSTANCE;
    }
}
