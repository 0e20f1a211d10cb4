/** Stand-in for a plain lock object. */
package sync;

public class SyncLock {
}
