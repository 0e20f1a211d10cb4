/** Stand-in for a one-argument callback. */
package callbacks;

public interface SingleArgLambda {
    void invoke(Object argument);
}
