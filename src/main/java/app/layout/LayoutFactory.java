/*
 * Builds a StaticLayout from a LayoutSpec, with the details left to each implementation.
 */
package app.layout;

import android.text.StaticLayout;

public interface LayoutFactory {
    StaticLayout createLayout(LayoutSpec spec);
}
