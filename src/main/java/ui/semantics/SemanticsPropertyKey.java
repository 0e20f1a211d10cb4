/*
 * Pairs a key name with the two-argument merge function used when combining values.
 */
package ui.semantics;

import kotlin.jvm.functions.Function2;

public final class SemanticsPropertyKey {
     public final String keyName;
     public final Function2 mergePolicy;

    public final String toString() {
        return "SemanticsPropertyKey: " + this.keyName;
    }

    public SemanticsPropertyKey(String str, Function2 function2) {
        this.keyName = str;
        this.mergePolicy = function2;
    }

    /**
     * Without an explicit policy, SemanticsMergePolicy.DEFAULT is used.
     */
    public SemanticsPropertyKey(String str) {
        this.keyName = str;
        this.mergePolicy = SemanticsMergePolicy.DEFAULT;
    }
}
