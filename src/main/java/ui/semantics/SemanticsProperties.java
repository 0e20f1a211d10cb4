package ui.semantics;

/** Semantics property keys that describe a node. */
public final class SemanticsProperties {
     public static final SemanticsPropertyKey text = new SemanticsPropertyKey("Text");

     private SemanticsProperties() {}
}
