package androidx.emoji2.text;

/** Stand-in for emoji2's per-emoji processing callback under its shrunk name: d returns whether to go on. */
public interface l_2 {
    boolean d(CharSequence text, int start, int end, s_2 rasterizer);
}
