package textstyle;

/** The style shared by every StyleRoot. */
public final class StyleSpec {
}
