package compat;

import android.graphics.Canvas;

/** Stand-in for a drawing library's draw context: the canvas and the packed size drawn into. */
public interface DrawContext {
    Canvas canvas();

    long size();

    void setSize(long size);
}
