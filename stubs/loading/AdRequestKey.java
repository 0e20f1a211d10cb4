package loading;

/** Stand-in for an ad library's request key: the request id. */
public class AdRequestKey {
    public final String id;

    public AdRequestKey(String id) {
        this.id = id;
    }
}
