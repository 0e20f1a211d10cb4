/** Stand-in for a disk cache: its edits are detached under the cache's own lock. */
package disk;

public class DiskCache {
}
