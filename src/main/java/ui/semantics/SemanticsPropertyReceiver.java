package ui.semantics;

/** Takes the semantics properties a node sets. */
public interface SemanticsPropertyReceiver {
     void set(SemanticsPropertyKey key, Object value);
}
