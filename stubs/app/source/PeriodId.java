package app.source;

/**
 * Stand-in for a Media3 player internal (a player library, not rebuilt): the id of a media period.
 */
public class PeriodId {
}
