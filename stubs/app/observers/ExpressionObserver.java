package app.observers;

/**
 * Stand-in for a Kotlin function type that SDKs take as an error or change callback.
 */
public interface ExpressionObserver {
    Object invoke(Object value);
}
