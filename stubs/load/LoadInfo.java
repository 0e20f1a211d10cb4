package load;

/** Stand-in for a media library's load-error info under this name: the failure being handled. */
public final class LoadInfo {
    public final java.io.IOException error;

    public LoadInfo(java.io.IOException error) {
        this.error = error;
    }
}
