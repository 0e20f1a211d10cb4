package runtime;

/**
 * Stand-in for Compose's SnapshotMutationPolicy; DEFAULT is structural equality.
 */
public final class StatePolicy {
    public static final StatePolicy DEFAULT = new StatePolicy();
}
