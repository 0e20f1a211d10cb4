/*
 * Declares the Selected key and an ordered array of five semantics keys.
 */
package ui.semantics;

/** Semantics keys set through delegated properties, in declaration order. */
public final class SemanticsPropertyKeys {
     public static final SemanticsPropertyKey selected = new SemanticsPropertyKey("Selected");
     /**
      * Index 0 is the same object as SemanticsProperties.text, not a new key of that name, and
      * selected is last.
      */
     public static final SemanticsPropertyKey[] delegatedProperties = {
          SemanticsProperties.text, new SemanticsPropertyKey("ContentDescription"),
          new SemanticsPropertyKey("StateDescription"), new SemanticsPropertyKey("PaneTitle"), selected,
     };

     private SemanticsPropertyKeys() {}
}
