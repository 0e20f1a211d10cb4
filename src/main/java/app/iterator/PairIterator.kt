/*
 * Walks a flat buffer of alternating keys and values, returning one PairEntry per pair.
 */
package app.iterator

class PairIterator(val parent: PairMap) : PairArrayIterator() {

    override fun next(): Any {
        val key = buffer[index++]
        val value = buffer[index++]
        return PairEntry(parent, key, value)
    }

}
