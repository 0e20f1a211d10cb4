/*
 * Wraps a source and shifts the points it returns. getSeekPoints takes the pair for timeUs from
 * source and returns new points whose second value is raised by offset.value. For example, (1000,
 * 500) with an offset of 200 becomes (1000, 700).
 */
package app.media;

import extractor.TimeOffset;

import h8.q_2;
import h8.v_2;
import h8.w_2;
import h8.x_2;

public final class OffsetSeekMap extends q_2 {

    public final w_2 source;
    public final TimeOffset offset;

    public OffsetSeekMap(TimeOffset timeOffset, w_2 wrapped, w_2 source) {
        super(wrapped);
        this.offset = timeOffset;
        this.source = source;
    }

    @Override
    public final v_2 getSeekPoints(long timeUs) {
        v_2 points = this.source.getSeekPoints(timeUs);
        x_2 offsetPoint1 = new x_2(points.a.a, points.a.b + this.offset.value);
        x_2 offsetPoint2 = new x_2(points.b.a, points.b.b + this.offset.value);
        return new v_2(offsetPoint1, offsetPoint2);
    }
}
