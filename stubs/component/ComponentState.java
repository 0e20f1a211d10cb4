/** Stand-in for a Compose toggleable component's state holder. */
package component;

public class ComponentState {
}
