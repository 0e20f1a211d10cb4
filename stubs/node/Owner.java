/** Stand-in for Compose's Owner: the root that hosts the layout nodes. */
package node;

public interface Owner {
}
