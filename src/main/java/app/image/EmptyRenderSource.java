/*
 * Shared singleton RenderSource whose getSource always returns null.
 */
package app.image;

public final class EmptyRenderSource extends RenderSource {
    public static final EmptyRenderSource instance = new EmptyRenderSource();

    @Override
    public final source.SourceData getSource() {
        return null;
    }
}
