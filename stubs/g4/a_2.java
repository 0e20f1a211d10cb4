/** Stand-in for a wrapper under its shrunk name: holds the b_2 it was made from. */
package g4;

public class a_2 {
    public final b_2 value;

    public a_2(b_2 value) {
        this.value = value;
    }
}
