/** Stand-in for Compose's Recomposer.State under its shrunk name, in lifecycle order. */
package E;

public enum n0_2 {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
