package node;

/** Stand-in for a UI library's condition lambda. */
public interface ConditionFunction {
    Object invoke();
}
