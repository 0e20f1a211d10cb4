/** Stand-in for a dismissable dialog handle under its shrunk name. */
package C9;

public class d_2 {
    public boolean dismissed;

    public void dismiss() {
        dismissed = true;
    }
}
