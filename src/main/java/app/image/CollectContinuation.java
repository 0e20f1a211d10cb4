/*
 * Holds the state of a suspended emit on a flow collector. When resumed, it stores the result,
 * marks its label and calls the collector's emit again so emit can continue from where it stopped.
 */
package app.image;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.coroutine.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector flow;

    public CollectContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, while the step number stays in the
        // low 31 bits.
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit on the same collector with a null value and this continuation.
        return this.flow.emit(null, this);
    }
}
