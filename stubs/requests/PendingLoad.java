package requests;

/** Stand-in for an ad library's pending load: the registry, the request and its result. */
public class PendingLoad {
    public final Object registry;
    public final Object request;
    public final Object result;

    public PendingLoad(Object registry, Object request, Object result) {
        this.registry = registry;
        this.request = request;
        this.result = result;
    }
}
