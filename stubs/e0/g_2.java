/** Stand-in for a Compose nested-scroll node under its shrunk name: f gives its scope. */
package e0;

public class g_2 {
    public Object scope;

    public Object f() {
        return scope;
    }
}
