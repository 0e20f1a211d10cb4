package context;

/**
 * Stand-in for datatransport's TransportContext under this name (a Google event-upload library, not rebuilt): where events go (backend name), their priority and extras.
 */
public final class TransportJob {
    public final String backendName;

    public final Object priority;

    public final byte[] extras;

    public TransportJob(String backendName, Object priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Builds a context: K sets the backend name, c the extras, d the priority, J builds. */
    public static final class Builder {
        private String backendName;
        public byte[] c;
        public Object d;

        public Builder K(String backendName) {
            this.backendName = backendName;
            return this;
        }

        public TransportJob J() {
            return new TransportJob(backendName, d, c);
        }
    }
}
