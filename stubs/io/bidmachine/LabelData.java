package io.bidmachine;

import android.graphics.Bitmap;

/** Stand-in for BidMachine's native label (an ad SDK, not rebuilt): its size, image and corner. */
public final class LabelData {
    public final int width;
    public final int height;
    public final Bitmap image;
    public final PositionData position;

    public LabelData(int width, int height, Bitmap image, PositionData position) {
        this.width = width;
        this.height = height;
        this.image = image;
        this.position = position;
    }
}
