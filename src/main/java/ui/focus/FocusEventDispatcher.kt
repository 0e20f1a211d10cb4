/*
 * Callable handler for FocusAwareEvent values that runs a type check and then returns false for
 * each event.
 */
package ui.focus

class FocusEventDispatcher : (FocusAwareEvent) -> Boolean {
    override fun invoke(e: FocusAwareEvent): Boolean {
        check(e is FocusAwareEvent) {
            "FocusAwareEvent is dispatched to the wrong FocusAwareParent."
        }
        return false
    }
}
