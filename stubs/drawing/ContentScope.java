/** Stand-in for Compose's ContentDrawScope: drawContent draws the node's own content,
 * drawPath fills a path with a brush. */
package drawing;

public interface ContentScope {
    void drawContent();

    void drawPath(graphics.Path path, graphics.Brush brush);
}
