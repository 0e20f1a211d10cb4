/** Stand-in for a Compose state holder under its shrunk name: e tells whether it is active, b is
 * told when it goes inactive. */
package S;

public class d_2 {
    public Flag e;
    public Object b;

    /** i tells whether the flag is set. */
    public interface Flag {
        boolean i();
    }
}
