package ui.semantics;

import kotlin.jvm.functions.Function2;

/** How a property's value from a parent node merges with a child's value. */
public final class SemanticsMergePolicy implements Function2<Object, Object, Object> {
     /** The parent's value wins; a child's value fills in where the parent has none. */
     public static final SemanticsMergePolicy DEFAULT = new SemanticsMergePolicy(false);
     /** Only the parent's value is kept. */
     public static final SemanticsMergePolicy TEST_TAGS_AS_RESOURCE_ID = new SemanticsMergePolicy(true);

     private final boolean parentOnly;

     private SemanticsMergePolicy(boolean parentOnly) {
          this.parentOnly = parentOnly;
     }

     @Override
     public Object invoke(Object parent, Object child) {
          return parent == null && !parentOnly ? child : parent;
     }
}
