/** Stand-in for Media3's network type listener of the bandwidth meter: holds the meter's state. */
package d8;

public final class ViewRef {
    public final ViewState state;

    public ViewRef(ViewState state) {
        this.state = state;
    }
}
