/*
 * Singleton no-argument function object whose every call returns null.
 */
package ui.focus

object NullLambda : () -> Any? {
    override fun invoke(): Any? = null
}
