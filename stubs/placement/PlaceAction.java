package placement;

import layout.Placeable;
import layout.PlacementScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a Compose placement block under this name (a UI toolkit, not rebuilt): kind 2 places the measured child at the origin.
 */
public final class PlaceAction implements Function1<PlacementScope, Unit> {
    public final Placeable placeable;

    public final int kind;

    public PlaceAction(Placeable placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Unit invoke(PlacementScope scope) {
        if (kind == 2) {
            PlacementScope.place(scope, placeable);
        }
        return Unit.INSTANCE;
    }
}
