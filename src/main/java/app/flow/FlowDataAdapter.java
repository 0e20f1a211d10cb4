package app.flow;

import Aa.d_2;

import Ka.f_2;

import Xa.m_2;

import app.store.DataProvider;
import app.store.ElementHost;

/**
 * Data provider that delegates updates and data to a wrapped {@link ElementHost}.
 */
public final class FlowDataAdapter implements DataProvider {
    /**
     * Wraps an ElementHost; collect passes the block to source.update inside an Evaluator and
     * returns whatever update returns.
     */
    public final ElementHost source;

    public FlowDataAdapter(ElementHost source) {
        this.source = source;
    }

    @Override
    public Object collect(f_2 block, d_2 continuation) {
        return source.update(new Evaluator(block, null), continuation);
    }

    @Override
    public m_2 getData() {
        return source.data;
    }
}
