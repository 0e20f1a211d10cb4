/** Stand-in for Compose's Ref under its shrunk name: a holds the value. */
package j0;

public class O_2 {
    public Object a;
}
