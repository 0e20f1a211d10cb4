/*
 * Base type that exposes source data; getSource may return null.
 */
package app.image;

public abstract class RenderSource {
    public abstract source.SourceData getSource();
}
