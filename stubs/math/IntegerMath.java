package math;

/**
 * Stand-in for Media3 Util.ceilDivide under the name the ad SDK's bundled player uses (a video player library,
 * not rebuilt).
 */
public final class IntegerMath {
    private IntegerMath() {
    }

    /** The quotient, rounded up. */
    public static int ceilDivide(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }
}
