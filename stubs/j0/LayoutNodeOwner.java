/** Stand-in for Compose's layout node that an interop view is laid out in. */
package j0;

public interface LayoutNodeOwner {
}
