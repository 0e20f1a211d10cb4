package collect;

import java.util.ArrayList;

/**
 * Stand-in for Media3 ImmutableList.Builder under the name the ad SDK's bundled player uses (a video player library,
 * not rebuilt): collects items, then hands out a read-only list of them.
 */
public final class ListBuilder {
    private final ArrayList<Object> items = new ArrayList<>();

    public ListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public ReadOnlyList build() {
        return new ReadOnlyList(items.toArray());
    }
}
