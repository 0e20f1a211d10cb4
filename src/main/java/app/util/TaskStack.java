/*
 * Holds one process-wide, untyped Stack named bundlePool.
 */
package app.util;

import java.util.Stack;

public abstract class TaskStack {
	public static final Stack bundlePool = new Stack();
}
