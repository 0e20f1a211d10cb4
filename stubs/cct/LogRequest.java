package cct;

/**
 * Stand-in for datatransport's CCT BatchedLogRequest under this name (a Google event-upload library, not rebuilt): the JSON text of the batch to upload.
 */
public final class LogRequest {
    public final String json;

    public LogRequest(String json) {
        this.json = json;
    }
}
