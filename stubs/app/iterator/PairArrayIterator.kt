/** Stand-in for a persistent-collections library's node iterator under this name: walks a flat key/value buffer. */
package app.iterator

abstract class PairArrayIterator : Iterator<Any> {
    @JvmField
    var buffer: Array<Any?> = arrayOfNulls(0)

    @JvmField
    var index: Int = 0

    override fun hasNext(): Boolean = index < buffer.size
}
