/** Stand-in for Compose's Density: pixels per dp. */
package app.density;

public interface Density {
    float getDensity();

    default float toPx(float dp) {
        return dp * getDensity();
    }
}
