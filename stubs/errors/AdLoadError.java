package errors;

/** Stand-in for an ad SDK's load error: a code and a message. */
public class AdLoadError {
    public final int code;
    public final String message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
