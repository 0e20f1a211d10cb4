package events;

/** Stand-in for an ad-rendering library's AdLoadError event value: its message. */
public class AdLoadError {
    public final String message;

    public AdLoadError(String message) {
        this.message = message;
    }
}
