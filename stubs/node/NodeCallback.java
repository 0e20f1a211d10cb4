/** Stand-in for a Compose node callback that yields a value when invoked. */
package node;

public interface NodeCallback {
    Object invoke();
}
