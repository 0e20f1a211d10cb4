/** Stand-in for lifecycle's saved-state support under its shrunk name: g gives the owner's view
 * model store. */
package androidx.lifecycle;

public final class Q_2 {
    private Q_2() {}

    public static Object g(c0_2 owner) {
        return owner.getViewModelStore();
    }
}
