/** Stand-in for DivKit's overridable pre-draw listener: tells whether the draw goes on. */
package predraw;

public interface ExpressionObserver {
    boolean onPreDraw();
}
