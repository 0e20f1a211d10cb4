package androidx.emoji2.text;

import app.emoji.AdManager;

/**
 * Stand-in for an androidx.emoji2 internal (the emoji font loader, not rebuilt) under its shrunk name: loads the emoji metadata and tells the callback.
 */
public interface h_2 {
    void a(AdManager callback);
}
