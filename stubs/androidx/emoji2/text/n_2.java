package androidx.emoji2.text;

import android.content.pm.ProviderInfo;

import app.emoji.AdManager;

import java.util.concurrent.Executor;

/**
 * Stand-in for an androidx.emoji2 internal (the emoji font loader, not rebuilt) under its shrunk name: the font-provider loader, its lock e and executor g. Fetching the
 * font from the provider is not part of this stand-in, so a load reports that as a failure.
 */
public final class n_2 implements h_2 {
    public final Object e = new Object();
    public Executor g;
    public final ProviderInfo provider;

    public n_2(ProviderInfo provider) {
        this.provider = provider;
    }

    @Override
    public void a(AdManager callback) {
        Executor executor;
        synchronized (e) {
            executor = g;
        }
        executor.execute(() -> callback.fail(new UnsupportedOperationException("no emoji font fetch from " + provider.authority)));
    }
}
