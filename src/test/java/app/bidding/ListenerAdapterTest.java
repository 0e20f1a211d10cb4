/*
 * Tests that ListenerAdapter.wrapHtml embeds ad markup as base64 in the frame it returns, and that
 * AdsSdkHelper.dpToPixels scales by the display density.
 */
package app.bidding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.ads.util.AdsSdkHelper;

import android.util.DisplayMetrics;

import assets.AssetTextReader;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ad markup's frame and the ad views' sizes. */
@RunWith(RobolectricTestRunner.class)
public class ListenerAdapterTest {
    @Test
    public void markupGoesIntoTheFrameAsOneWholeBase64Url() throws Exception {
        // Every asset reads as an empty string, so the frame holds no extra template text.
        AssetTextReader assets = new AssetTextReader(RuntimeEnvironment.getApplication()) {
            @Override
            public String read(String name) {
                return "";
            }
        };
        String markup = "<div>" + "x".repeat(100) + "</div>";
        // The group captures the text between base64, and the next quote. A length that is a
        // multiple of 4 means the padding is whole, and the decoded text must end with the full
        // markup.
        Matcher url = Pattern.compile("base64,([^\"]*)\"").matcher(new ListenerAdapter(assets, 12).wrapHtml(markup));
        assertTrue(url.find());
        assertEquals(0, url.group(1).length() % 4);
        assertTrue(new String(Base64.getDecoder().decode(url.group(1)), StandardCharsets.UTF_8).endsWith(markup));
    }

    /**
     * 10 dp at density 2 gives 20 px.
     */
    @Test
    public void dpBecomePixelsAtTheScreensDensity() {
        DisplayMetrics metrics = new DisplayMetrics();
        metrics.density = 2f;
        assertEquals(20f, AdsSdkHelper.dpToPixels(10f, metrics), 0f);
    }
}
