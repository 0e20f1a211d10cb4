package links;

/** Stand-in for a link dialog's actions. */
public enum LinkAction {
    OPEN,
    COPY
}
