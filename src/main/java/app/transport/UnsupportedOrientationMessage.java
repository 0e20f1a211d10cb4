/*
 * Supplies an error message naming an orientation value that has no supported handling, built
 * lazily when get is called.
 */
package app.transport;

import logging.MessageSupplier;

import io.bidmachine.protobuf.rendering.Rendering;

public final class UnsupportedOrientationMessage implements MessageSupplier {

    public final int kind;
    public final Rendering.Orientation orientation;

    public UnsupportedOrientationMessage(Rendering.Orientation orientation, int kind) {
        this.kind = kind;
        this.orientation = orientation;
    }

    @Override
    public final Object get() {
        // Both branches build identical text, so the message does not depend on kind.
        switch (this.kind) {
            case 0:
                return "Unsupported Orientation - " + this.orientation.name();
            default:
                return "Unsupported Orientation - " + this.orientation.name();
        }
    }
}
