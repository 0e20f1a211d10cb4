package common;

/**
 * Stand-in for Media3's TimestampAdjuster, which section readers are started with; the program
 * table reader does not use it.
 */
public final class TimestampAdjuster {
}
