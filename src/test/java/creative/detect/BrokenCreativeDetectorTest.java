/*
 * Robolectric tests of BrokenCreativeDetector's three modes on small generated bitmaps. The mode
 * number picks both the DetectorSettings type and the detector's mode. Each check is run on a
 * solid black square and on a black-and-white checkerboard, with the threshold chosen to land on
 * either side of the verdict.
 */
package creative.detect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import detection.DetectorSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Plain or flat images count as broken; varied ones do not, for each of the three checks. */
@RunWith(RobolectricTestRunner.class)
public class BrokenCreativeDetectorTest {
    private static Bitmap image(int width, int[] pixels) {
        // Pixels are given row by row, so the height is the pixel count divided by the width; 15
        // pixels at width 5 make 3 rows.
        Bitmap bitmap = Bitmap.createBitmap(width, pixels.length / width, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, pixels.length / width);
        return bitmap;
    }

    private static Bitmap fill(int size, boolean checkered) {
        int[] pixels = new int[size * size];
        for (int i = 0; i < pixels.length; i++) {
            // A pixel at column i % size and row i / size is white when the two add up to an odd
            // number, so no two side-by-side or stacked pixels share a colour.
            pixels[i] = checkered && (i % size + i / size) % 2 == 1 ? Color.WHITE : Color.BLACK;
        }
        return image(size, pixels);
    }

    private static Boolean detect(int mode, float threshold, Bitmap bitmap) {
        // The mode is used as an index into DetectorSettings.Type and is also passed to the
        // detector unchanged.
        return new BrokenCreativeDetector(new DetectorSettings(DetectorSettings.Type.values()[mode], threshold), mode).detect(bitmap);
    }

    @Test
    public void deviationAndDominantColourChecks() {
        // Mode 0: the flat black square is broken and the checkerboard is not.
        assertEquals(true, detect(0, 0.05f, fill(10, false)));
        assertEquals(false, detect(0, 0.05f, fill(10, true)));
        // Mode 1: black covers the whole solid square (share 1.0), but only half of the
        // checkerboard (share 0.5). So at 0.5 the checkerboard counts as broken, and at 0.6 or 0.9
        // it does not.
        assertEquals(true, detect(1, 0.9f, fill(10, false)));
        assertEquals(false, detect(1, 0.9f, fill(10, true)));
        assertEquals(true, detect(1, 0.5f, fill(10, true)));
        assertEquals(false, detect(1, 0.6f, fill(10, true)));
    }

    @Test
    public void edgeCheckCountsEachPixelAgainstItsOwnNeighbours() {
        // A 2x2 image gets null, meaning no verdict, instead of true or false.
        assertNull(detect(2, 0.5f, fill(2, false)));
        // A solid square has no edges, so even a 0.1 threshold marks it broken; on the
        // checkerboard every pixel differs from its neighbours.
        assertEquals(true, detect(2, 0.1f, fill(10, false)));
        assertEquals(false, detect(2, 0.5f, fill(10, true)));
        int b = Color.BLACK;
        int w = Color.WHITE;
        // Middle row: pixel 2 is an edge only vertically, pixel 3 only against its left neighbour.
        int[] rows = {b, b, w, w, w, b, b, b, w, w, b, b, w, w, w};
        // The expected false holds when each pixel's edge is judged only from its own neighbours.
        assertEquals(false, detect(2, 0.5f, image(5, rows)));
    }
}
