package app.libinfo;

/**
 * Stand-in for Media3 Timeline under its shrunk name (a video player library, not rebuilt): the timeline an event belongs to; it holds nothing here.
 */
public class s0_2 {
}
