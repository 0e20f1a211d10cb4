package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stand-in for a data-store library's update lambda under this name: the caller's block and its continuation. */
public final class Evaluator {
    public final Function2 block;
    public final Continuation continuation;

    public Evaluator(Function2 block, Continuation continuation) {
        this.block = block;
        this.continuation = continuation;
    }
}
