/*
 * Yields a view first, then, if it is a ViewGroup, whatever a tree iterator over its children
 * produces.
 */
package app.ui.view

import android.view.View
import android.view.ViewGroup
import iteration.ViewTreeIterator
import views.ChildViewIterator
import kotlin.sequences.SequenceScope

internal suspend fun SequenceScope<View>.walkViewTree(root: View) {
    yield(root)
    // Then the group's descendants are walked.
    if (root is ViewGroup) {
        yieldAll(ViewTreeIterator(ChildViewIterator(root, 1)))
    }
}
