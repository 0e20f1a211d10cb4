/** Stand-in for Compose's pointer interop dispatch: dispatchState tells whether the view took the
 * down event (2) or not (3). */
package input;

public class PointerDispatcher {
    public int dispatchState;
}
