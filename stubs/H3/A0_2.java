/** Stand-in for Compose's snapshot state observer under its shrunk name: d holds its observers. */
package H3;

public class A0_2 {
    public final F.g_2<Object> d = new F.g_2<>();
}
