/*
 * Declares the semantics key for exposing test tags as resource IDs.
 */
package ui.semantics;

public abstract class SemanticsKeys {
     public static final SemanticsPropertyKey TestTagsAsResourceId = new SemanticsPropertyKey("TestTagsAsResourceId", SemanticsMergePolicy.TEST_TAGS_AS_RESOURCE_ID);
}
