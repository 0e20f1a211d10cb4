package ui.semantics;

/** Semantics property keys for the actions a node offers. */
public final class SemanticsActions {
     public static final SemanticsPropertyKey getTextLayoutResult = new SemanticsPropertyKey("GetTextLayoutResult");
     public static final SemanticsPropertyKey onClick = new SemanticsPropertyKey("OnClick");

     private SemanticsActions() {}
}
