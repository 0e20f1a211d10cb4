package events;

/** Stand-in for an ad-rendering library's AdDisplayError event value: its message. */
public class AdDisplayError {
    public final String message;

    public AdDisplayError(String message) {
        this.message = message;
    }
}
