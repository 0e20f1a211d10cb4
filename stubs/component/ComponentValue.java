/** Stand-in for a Compose component's value. */
package component;

public class ComponentValue {
}
