package app.observers;

/**
 * Stand-in for a Kotlin function type that SDKs take as a value or change callback.
 */
public interface VariableObserver {
    Object invoke(Object value);
}
