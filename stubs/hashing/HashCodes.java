/** Stand-in for the hash step a shrinker outlined from data-class hashCode: (acc + hash(v)) * m. */
package hashing;

public final class HashCodes {
    private HashCodes() {}

    public static int combine(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int combine(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }
}
