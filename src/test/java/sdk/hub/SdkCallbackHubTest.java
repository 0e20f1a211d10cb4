package sdk.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import androidx.emoji2.text.EmojiSpan;

import cn.thinkingdata.analytics.utils.g;

import com.sun.net.httpserver.HttpServer;

import font.FontWeight;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.InvalidParameterException;
import java.util.Base64;
import java.util.HashMap;
import java.util.zip.GZIPInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The upload request and its gzip+Base64 body, MRAID command checks, typefaces, and deleting whole emoji spans. */
@RunWith(RobolectricTestRunner.class)
public class SdkCallbackHubTest {
    /**
     * Undoes the body encoding (Base64, then gzip, read as UTF-8) so sent bodies can be compared
     * as plain text.
     */
    private static String gunzip(String base64) throws Exception {
        InputStream in = new GZIPInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(base64)));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    @Test
    public void postRequestSendsCompressedOrFormBodyAndNeedsStatus200() throws Exception {
        // Port 0 makes the OS pick a free port, which is read back when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A lambda may only capture effectively final locals, so the handler stores the
        // Content-Type in slot 0 and the raw body in slot 1 of this array.
        String[] seen = new String[2];
        server.createContext("/", exchange -> {
            seen[0] = exchange.getRequestHeaders().getFirst("Content-Type");
            seen[1] = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Only the path /fail answers 500; every other path answers 200.
            int code = exchange.getRequestURI().getPath().equals("/fail") ? 500 : 200;
            // The reply holds a line break, and the expected "oksaved" shows that postRequest
            // joins the response lines without it.
            byte[] reply = "ok\nsaved".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(code, reply.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(reply);
            }
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            // With false the body arrives gzipped and Base64-encoded as text/plain; the é checks
            // that UTF-8 survives the round trip.
            assertEquals("oksaved", SdkCallbackHub.postRequest(url + "/", "{\"é\":1}", false, null, new HashMap<>()));
            assertEquals("text/plain", seen[0]);
            assertEquals("{\"é\":1}", gunzip(seen[1]));
            HashMap<String, String> headers = new HashMap<>();
            headers.put("X-Key", "1");
            // With true the body is sent unchanged as a form; the extra header must not disturb
            // the call.
            assertEquals("oksaved", SdkCallbackHub.postRequest(url + "/", "a=1&b=2", true, null, headers));
            assertEquals("application/x-www-form-urlencoded", seen[0]);
            assertEquals("a=1&b=2", seen[1]);
            // A 500 status has to surface as the exception g.a rather than as a returned string.
            assertThrows(g.a.class, () -> SdkCallbackHub.postRequest(url + "/fail", "x", true, null, new HashMap<>()));
            // A null body is refused with InvalidParameterException.
            assertThrows(InvalidParameterException.class, () -> SdkCallbackHub.postRequest(url + "/", null, true, null, new HashMap<>()));
        } finally {
            server.stop(0);
        }
        // compressBase64 on its own yields the same encoding that gunzip reverses.
        assertEquals("hello", gunzip(SdkCallbackHub.compressBase64("hello")));
    }

    @Test
    public void typefaceKeepsTheDefaultUnlessAskedOtherwise() {
        // A null or empty family at normal weight and style 0 keeps the shared Typeface.DEFAULT
        // instance itself.
        assertSame(Typeface.DEFAULT, SdkCallbackHub.createTypeface(null, FontWeight.Normal, 0));
        assertSame(Typeface.DEFAULT, SdkCallbackHub.createTypeface("", FontWeight.Normal, 0));
        // Weight 700, or style 1 (Typeface.BOLD), must produce some other typeface.
        assertNotSame(Typeface.DEFAULT, SdkCallbackHub.createTypeface(null, new FontWeight(700), 0));
        assertNotSame(Typeface.DEFAULT, SdkCallbackHub.createTypeface(null, FontWeight.Normal, 1));
    }

    @Test
    public void mraidCommandChecks() {
        SdkCallbackHub hub = new SdkCallbackHub(4);
        HashMap<String, String> params = new HashMap<>();
        // "close" needs no parameters; "open" needs a "url" key, and the key alone is enough, even
        // with an empty value.
        assertTrue(hub.hasRequiredParams("close", params));
        assertFalse(hub.hasRequiredParams("open", params));
        params.put("url", "");
        assertTrue(hub.hasRequiredParams("open", params));
        assertEquals("close", hub.commandFromUrl("mraid://close"));
        assertTrue(hub.isSupported("expand"));
        assertFalse(hub.isSupported("unknown"));
    }

    /**
     * The smallest concrete EmojiSpan; it lets the test mark a character range as one emoji, and
     * it draws nothing, so its size is 0.
     */
    private static final class TestEmoji extends EmojiSpan {
        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return 0;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        }
    }

    @Test
    public void deleteRemovesWholeEmojiSpansAroundTheCursor() {
        BaseInputConnection connection = new BaseInputConnection(new View(RuntimeEnvironment.getApplication()), true);
        // "ab", then a surrogate pair at indices 2 and 3, then "cd"; the span covers 2 to 4.
        SpannableStringBuilder text = new SpannableStringBuilder("ab\uD83D\uDE00cd");
        text.setSpan(new TestEmoji(), 2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Selection.setSelection(text, 4);
        // Deleting 1 before a cursor at 4 removes the whole two-char span, leaving "abcd".
        assertTrue(SdkCallbackHub.deleteEmojiSpans(connection, text, 1, 0, false));
        assertEquals("abcd", text.toString());
        // No span touches the cursor any more, so the call returns false and the text stays as it
        // was.
        assertFalse(SdkCallbackHub.deleteEmojiSpans(connection, text, 1, 0, false));
        assertEquals("abcd", text.toString());
        SpannableStringBuilder pair = new SpannableStringBuilder("x\uD83D\uDE00");
        pair.setSpan(new TestEmoji(), 1, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Selection.setSelection(pair, 3);
        // With the last argument true, the span 1 to 3 in front of the cursor is removed whole,
        // leaving "x".
        assertTrue(SdkCallbackHub.deleteEmojiSpans(connection, pair, 1, 0, true));
        assertEquals("x", pair.toString());
        SpannableStringBuilder lone = new SpannableStringBuilder("x\uDE00");
        Selection.setSelection(lone, 2);
        // A lone low surrogate carries no span, so nothing is deleted.
        assertFalse(SdkCallbackHub.deleteEmojiSpans(connection, lone, 1, 0, true));
        Selection.setSelection(text, 1, 3);
        // When a range is selected rather than a single cursor, the call returns false.
        assertFalse(SdkCallbackHub.deleteEmojiSpans(connection, text, 1, 0, false));
    }
}
