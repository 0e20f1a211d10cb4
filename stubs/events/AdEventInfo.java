package events;

/** Stand-in for an ad-rendering library's AdEventInfo event value: its message. */
public class AdEventInfo {
    public final String message;

    public AdEventInfo(String message) {
        this.message = message;
    }
}
