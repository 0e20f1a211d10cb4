/*
 * Gives an accessibility action, a label plus an opaque action object, value semantics. Two
 * instances with equal labels and equal actions compare equal and hash alike, so they can be
 * compared or used as map keys.
 */
package ui.semantics;

import java.util.Objects;

/** An accessibility action: its label and what it does. */
public final class AccessibilityAction {
     public final String label;
     public final Object action;

     public AccessibilityAction(String label, Object action) {
          this.label = label;
          this.action = action;
     }

     @Override
     public boolean equals(Object other) {
          // Either field may be null, and Objects.equals counts two nulls as equal.
          return other instanceof AccessibilityAction && Objects.equals(label, ((AccessibilityAction) other).label)
                    && Objects.equals(action, ((AccessibilityAction) other).action);
     }

     @Override
     public int hashCode() {
          return Objects.hash(label, action);
     }

     @Override
     public String toString() {
          return "AccessibilityAction(label=" + label + ", action=" + action + ')';
     }
}
