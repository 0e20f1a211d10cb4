/** Stand-in for a kotlinx.serialization lookup under its shrunk name: e gives element i. */
package jb;

public final class b0_2 {
    private b0_2() {}

    public static Object e(hb.g_2 descriptor, int index) {
        return descriptor.elements.get(index);
    }
}
