/*
 * Runs ActionTask kind 16 against a bare ActivityDelegate bound to a plain activity, and inspects
 * the overlay it keeps in webOverlay. The overlay's container is attached to the activity's
 * content view, its title is chosen from the content argument, and its WebView loads the URL. The
 * close button detaches the container, and a later open reattaches it. An overlay that is already
 * open is reused: the title follows the new content, but the page reloads only when the URL
 * changes.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.activity.ActivityDelegate;

import com.lantafen.battle.queen.duel.pretty.R;

import java.lang.ref.WeakReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The in-app web page (ActionTask kind 16): the overlay the delegate keeps, its title, page and close button. */
@RunWith(RobolectricTestRunner.class)
public class WebOverlayTest {
    private static final String PRIVACY = "http://127.0.0.1:8993/privacy.html";
    private static final String TERMS = "http://127.0.0.1:8993/subscribe.html";

    private Activity activity;
    private ActivityDelegate delegate;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        delegate = new ActivityDelegate();
        // The delegate reaches the activity only through this weak reference, and the activity
        // field is what keeps it reachable.
        delegate.activityRef = new WeakReference<>(activity);
    }

    private void open(String url, String content) {
        // Runs the task on the test thread, so the overlay is built before open returns.
        new ActionTask(delegate, url, content, 16).run();
    }

    private String title() {
        return ((TextView) delegate.webOverlay.container.findViewById(R.id.tv_web_title)).getText().toString();
    }

    @Test
    public void opensThePageOverTheActivityAndTheCloseButtonClosesIt() {
        open(PRIVACY, "privacy");
        FrameLayout overlay = delegate.webOverlay.container;
        View content = activity.findViewById(android.R.id.content);
        assertSame(content, overlay.getParent());
        assertEquals(activity.getString(R.string.privacy_policy_title), title());
        assertEquals(PRIVACY, shadowOf(delegate.webOverlay.webView).getLastLoadedUrl());

        // Clicking close detaches the container from the content view.
        overlay.findViewById(R.id.btn_web_close).performClick();
        assertNull(overlay.getParent());

        open(PRIVACY, "privacy");
        assertSame(content, delegate.webOverlay.container.getParent());
        assertEquals(PRIVACY, shadowOf(delegate.webOverlay.webView).getLastLoadedUrl());
    }

    @Test
    public void anOpenOverlayIsReusedTitledByContentAndReloadsOnlyANewUrl() {
        open(PRIVACY, "privacy");
        FrameLayout overlay = delegate.webOverlay.container;
        WebView web = delegate.webOverlay.webView;
        // Marks the page, so any reload by the next open would show up as a different last-loaded
        // URL.
        web.loadUrl("about:blank");

        open(PRIVACY, "SUBSCRIBE");
        assertSame(overlay, delegate.webOverlay.container);
        assertEquals(activity.getString(R.string.subscribe_terms_title), title());
        // The URL is the same, so the page was not reloaded even though the title changed.
        assertEquals("about:blank", shadowOf(web).getLastLoadedUrl());

        open(TERMS, "other");
        // Content "other" leaves the title as it was, while the new URL is loaded.
        assertEquals(activity.getString(R.string.subscribe_terms_title), title());
        assertEquals(TERMS, shadowOf(web).getLastLoadedUrl());
    }
}
