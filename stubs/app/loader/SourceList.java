package app.loader;

import java.util.List;

/** Stand-in for a media library's multivariant playlist under this name: its entries. */
public final class SourceList {
    public final List<SourceEntry> entries;

    public SourceList(List<SourceEntry> entries) {
        this.entries = entries;
    }
}
