/** Stand-in for a lifecycle view model store owner under its shrunk name. */
package androidx.lifecycle;

public interface c0_2 extends ViewModelStoreOwner {
}
