package results;

/** Stand-in for a request library's request events. */
public enum RequestEvent {
    OnStart,
    OnComplete
}
