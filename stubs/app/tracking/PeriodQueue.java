package app.tracking;

import app.collect.FrozenList;
import app.media.PeriodData;
import app.source.PeriodId;

/**
 * Stand-in for a Media3 player internal (a player library, not rebuilt): picks the current period of a queue; with no timeline here, the playing one.
 */
public final class PeriodQueue {
    public static PeriodId findCurrentPeriod(Object player, FrozenList queue, PeriodId playing, PeriodData period) {
        return playing;
    }
}
