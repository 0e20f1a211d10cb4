package cct;

/**
 * Stand-in for datatransport's CctTransportBackend.HttpRequest under this name (a Google event-upload library, not rebuilt): the URL (b), the batch (c) and the API key (d) of one upload.
 */
public final class HttpRequest {
    public final java.net.URL b;

    public final cct.LogRequest c;

    public final String d;

    public HttpRequest(java.net.URL url, cct.LogRequest request, String apiKey) {
        this.b = url;
        this.c = request;
        this.d = apiKey;
    }
}
