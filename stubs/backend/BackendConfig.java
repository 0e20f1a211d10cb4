package backend;

/**
 * Stand-in for datatransport's CctTransportBackend settings under this name (a Google event-upload library, not rebuilt): the read timeout and the batch encoder.
 */
public class BackendConfig {
    public int readTimeoutMs = 40000;

    public final Encoder encoder = new Encoder();

    /** Writes a batch as its JSON text. */
    public static class Encoder {
        public void encode(cct.LogRequest request, java.io.Writer writer) throws java.io.IOException {
            writer.write(request.json);
            writer.flush();
        }
    }
}
