package app.analytics;

/** Stand-in for a Play Core task result under this name: the result and its message. */
public interface EventResult {
    Object getResult();

    String getMessage();
}
