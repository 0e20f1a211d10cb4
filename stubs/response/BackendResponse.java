package response;

/**
 * Stand-in for datatransport's CctTransportBackend.HttpResponse under this name (a Google event-upload library, not rebuilt): the status code, the redirect and the wait asked for before the next upload.
 */
public final class BackendResponse {
    public final int code;

    public final java.net.URL redirectUrl;

    public final long nextRequestMs;

    public BackendResponse(int code, java.net.URL redirectUrl, long nextRequestMs) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMs = nextRequestMs;
    }
}
