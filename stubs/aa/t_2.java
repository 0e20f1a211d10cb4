/** Stand-in for a holder under its shrunk name: c is its value. */
package aa;

public class t_2 {
    public Object c;
}
