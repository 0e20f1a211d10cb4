/** Stand-in for a callback told of each new state value. */
package runtime;

public interface StateCallback {
    void invoke(Object value);
}
