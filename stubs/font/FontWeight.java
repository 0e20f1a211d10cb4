/** Stand-in for Compose's FontWeight: a weight from 1 to 1000; normal is 400. */
package font;

public final class FontWeight {
    public static final FontWeight normal = new FontWeight(400);
    /** The same weight under the name the typeface helper reads. */
    public static final FontWeight Normal = normal;

    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeight && weight == ((FontWeight) other).weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
