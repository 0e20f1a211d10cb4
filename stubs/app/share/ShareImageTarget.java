package app.share;

/**
 * Stand-in for the share-image module's target (the module is not part of this project): where a
 * shared picture goes.
 */
public enum ShareImageTarget {
    INSTANCE
}
