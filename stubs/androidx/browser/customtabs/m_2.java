package androidx.browser.customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for a shrunk androidx.browser custom-tab builder: hands on to CustomTabsIntent. f sets
 * whether the page title shows, a builds the tab, whose intent is a and which a(context, uri)
 * opens.
 */
public final class m_2 {
    private final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

    public m_2 f(boolean showTitle) {
        builder.setShowTitle(showTitle);
        return this;
    }

    public Tab a() {
        return new Tab(builder.build());
    }

    public static final class Tab {
        public final Intent a;
        private final CustomTabsIntent tab;

        Tab(CustomTabsIntent tab) {
            this.tab = tab;
            this.a = tab.intent;
        }

        public void a(Context context, Uri uri) {
            tab.launchUrl(context, uri);
        }
    }
}
