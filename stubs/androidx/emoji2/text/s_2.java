package androidx.emoji2.text;

/** Stand-in for emoji2's emoji rasterizer under its shrunk name: c holds its flag bits (bit 2 = excluded). */
public final class s_2 {
    public int c;
}
