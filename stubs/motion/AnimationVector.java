package motion;

/** Stand-in for an animation library's value vector under this name (a UI animation library fragment, not rebuilt): one float per dimension. */
public final class AnimationVector {
    public final float[] values;

    public AnimationVector(float... values) {
        this.values = values;
    }

    public int size() {
        return values.length;
    }

    public float get(int index) {
        return values[index];
    }
}
