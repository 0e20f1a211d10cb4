package app.emoji;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.emoji2.text.n_2;

import java.util.List;

/**
 * Stand-in for an androidx.emoji2 internal (the emoji font loader, not rebuilt): the default font config, found through an installed emoji-font provider; null when
 * there is none. b is its metadata loader.
 */
public final class FontConfigs {
    public final Object b;

    private FontConfigs(Object loader) {
        this.b = loader;
    }

    public static FontConfigs create(Context context) {
        List<ResolveInfo> found = context.getPackageManager()
                .queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        return found.isEmpty() ? null : new FontConfigs(new n_2(found.get(0).providerInfo));
    }
}
