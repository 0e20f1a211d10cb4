/** Stand-in for Compose's DrawScope: drawing goes through drawContext's canvas. */
package drawscope;

public interface DrawScope {
    DrawContext getDrawContext();

    /** Stand-in for Compose's DrawContext. */
    interface DrawContext {
        Canvas getCanvas();
    }

    /** Stand-in for Compose's Canvas: only the save, clip and restore calls. */
    interface Canvas {
        void save();

        void clipRect(float left, float top, float right, float bottom, int clipOp);

        void restore();
    }
}
