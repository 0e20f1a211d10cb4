package app.collect;

import java.util.ArrayList;

/**
 * Stand-in for a Media3 player internal (a player library, not rebuilt): collects items and builds an unmodifiable list of them.
 */
public final class ListBuilder {
    public final ArrayList<Object> items = new ArrayList<>();

    public FrozenList build() {
        return FrozenList.copyOf(items);
    }
}
