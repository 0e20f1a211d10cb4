package tasks;

/**
 * Stand-in for a Google datatransport runtime part (an analytics transport, not rebuilt): the
 * default scheduling policy.
 */
public final class DefaultPolicy {
}
