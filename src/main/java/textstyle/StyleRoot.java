/*
 * Root of the style hierarchy, holding one shared default StyleSpec created when the class loads.
 */
package textstyle;

public abstract class StyleRoot {
    public static final StyleSpec defaultStyle = new StyleSpec();
}
