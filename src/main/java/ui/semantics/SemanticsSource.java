/*
 * Marker interface that adds no members to the one it extends.
 */
package ui.semantics;

import P.i;

public interface SemanticsSource extends i {
}
