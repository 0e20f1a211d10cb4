package androidx.emoji2.text;

import android.text.style.ReplacementSpan;

/** Stand-in for emoji2's emoji span (an AndroidX library not served here): marks one emoji in a text. */
public abstract class EmojiSpan extends ReplacementSpan {
}
