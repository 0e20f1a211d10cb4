/*
 * Checks that ripple alpha sets compare, hash and print by value, and that computeRippleRadius
 * returns half the diagonal, widened by a fixed amount when bounded.
 */
package app.ripple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class RippleRulesTest {
    @Test
    public void alphaSetsCompareAndPrintByValue() {
        assertEquals(RippleAlphas.MediumAlpha, new RippleAlpha(0.08f, 0.12f, 0.04f, 0.12f));
        assertEquals(RippleAlphas.MediumAlpha.hashCode(), new RippleAlpha(0.08f, 0.12f, 0.04f, 0.12f).hashCode());
        assertNotEquals(RippleAlphas.MediumAlpha, RippleAlphas.LowAlpha);
        assertEquals("RippleAlpha(draggedAlpha=0.16, focusedAlpha=0.24, hoveredAlpha=0.08, pressedAlpha=0.24)",
                RippleAlphas.HighAlpha.toString());
    }

    @Test
    public void radiusIsHalfTheDiagonalPlusTenDpWhenBounded() {
        long size = io.bidmachine.e0_2.I(30f, 40f);
        // A 30 by 40 size has a diagonal of 50, so the call with false gives 25. The call with
        // true adds ten dp at the supplied density of 2: 25 plus 20 is 45.
        assertEquals(25f, RippleUtils.computeRippleRadius(() -> 2f, false, size), 1e-4f);
        assertEquals(45f, RippleUtils.computeRippleRadius(() -> 2f, true, size), 1e-4f);
    }
}
