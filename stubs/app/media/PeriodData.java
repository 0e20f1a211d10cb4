package app.media;

/**
 * Stand-in for a Media3 player internal (a player library, not rebuilt): a period's data.
 */
public class PeriodData {
}
