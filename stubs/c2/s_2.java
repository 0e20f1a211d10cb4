/** Stand-in for a named coroutine element under its shrunk name: c is its name. */
package c2;

public class s_2 {
    public Object c;
}
