/** Stand-in for Compose's placement statics under their shrunk name: a is the placement scope, b
 * and c the values installed while a placement block runs. */
package h0;

public final class s_2 {
    public static final Object a = new Object();
    public static Object b;
    public static Object c;

    private s_2() {}
}
