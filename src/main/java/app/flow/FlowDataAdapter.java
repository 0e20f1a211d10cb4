/*
 * Wraps an ElementHost as a DataProvider. getData returns the host's data flow. collect wraps the
 * block in an Evaluator, passes it and the continuation to the host's update, and returns what
 * update returns.
 */
package app.flow;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import app.store.DataProvider;
import app.store.ElementHost;

/**
 * Data provider that delegates updates and data to a wrapped {@link ElementHost}.
 */
public final class FlowDataAdapter implements DataProvider {
    public final ElementHost source;

    public FlowDataAdapter(ElementHost source) {
        this.source = source;
    }

    @Override
    public Object collect(Function2 block, Continuation continuation) {
        return source.update(new Evaluator(block, null), continuation);
    }

    @Override
    public Flow getData() {
        return source.data;
    }
}
