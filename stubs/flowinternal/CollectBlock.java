package flowinternal;

import flowops.UpstreamFlow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stand-in for a coroutine library's collect block: run in a scope, it collects the upstream flow
 * into the collector.
 */
public final class CollectBlock implements Function2<Object, Continuation<? super Object>, Object> {
    private final UpstreamFlow upstream;
    private final FlowCollector<Object> collector;

    public CollectBlock(UpstreamFlow upstream, FlowCollector<Object> collector, Continuation<?> completion) {
        this.upstream = upstream;
        this.collector = collector;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Object> continuation) {
        return upstream.collect(collector, (Continuation) continuation);
    }
}
