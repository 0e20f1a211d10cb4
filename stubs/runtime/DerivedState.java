/** Stand-in for Compose's DerivedState: a state computed from the states it reads. */
package runtime;

public class DerivedState {
}
