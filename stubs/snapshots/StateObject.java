/** Stand-in for Compose's StateObject: a snapshot-aware state. */
package snapshots;

public interface StateObject {
}
