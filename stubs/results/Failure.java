package results;

/** Stand-in for a request library's failure: what went wrong. */
public class Failure {
    public final Throwable cause;

    public Failure(Throwable cause) {
        this.cause = cause;
    }
}
