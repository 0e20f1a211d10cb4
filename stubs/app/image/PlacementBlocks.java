package app.image;

import layout.PlacementScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a Compose placement block under this name (a UI toolkit, not rebuilt): the block that places nothing.
 */
public final class PlacementBlocks {
    public static final Function1<PlacementScope, Unit> empty = scope -> Unit.INSTANCE;
}
