/*
 * Supplies an image size taken from layout. As a layout modifier, measure publishes each incoming
 * constraints value into a state flow that starts at RenderConfig.defaultSize, then measures the
 * child with those same constraints and places it at the child's own size. As a resolver, resolve
 * suspends through Flows.first on a wrapper around that state until it yields a value.
 */
package app.image;

import flows.Flows;
import flows.StateFlowHolder;

import layout.ChildMeasurable;
import layout.LayoutModifier;
import layout.Placeable;

import ui.dimension.Resolver;

public final class ConstraintsSizeResolver implements Resolver, LayoutModifier {
    public final StateFlowHolder state;

    public ConstraintsSizeResolver() {
        long size = RenderConfig.defaultSize;
        this.state = Flows.stateFlow(new unit.Constraints(size));
    }

    @Override
    public final Object resolve(LoadImageContinuation loadImageContinuation) {
        return Flows.first(new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.o_2(this.state, 3), loadImageContinuation);
    }

    @Override
    public final androidx.emoji2.text.m_2 measure(node.MeasureScope measureScope, ChildMeasurable measurable, long packedConstraints) {
        unit.Constraints constraints = new unit.Constraints(packedConstraints);
        StateFlowHolder stateFlow = this.state;
        // Publishes the constraints before the child is measured.
        stateFlow.updateState(null, constraints);
        Placeable placeable = measurable.measure(packedConstraints);
        return node.MeasureScope.layout(measureScope, placeable.width, placeable.height, new placement.PlaceAction(placeable, 2));
    }
}
