/*
 * Zero-argument function that picks a branch by kind (0 to 9, with any other value going to the
 * last branch) and casts its two stored values to whatever that branch needs. The branches open or
 * copy a dialog link, record a set's elements, render content from two states, build a DataStore
 * preferences file, draw through a head entry, wrap a serializer, build an enum descriptor, map
 * JSON alternative names, measure text width, or evaluate a boolean. A kind paired with values of
 * the wrong types fails with a ClassCastException when invoked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package factories

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Layout
import android.text.TextPaint
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.IdentityArraySet
import app.support.openUrl
import content.ContentHolder
import content.ContentOwner
import content.ContentScope
import datastore.PreferencesDelegate
import enums.EnumSerializerState
import graphics.DrawTarget
import java.io.File
import java.text.BreakIterator
import java.util.LinkedHashMap
import java.util.PriorityQueue
import jsonnames.JsonNamesSupport
import kb.b_2
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.JsonException
import links.LinkAction
import links.LinkItem
import node.ConditionFunction
import node.EntryHolder
import node.HeadEntry
import providers.SerializerProvider
import runtime.ElementRecorder
import serial.EnumElementDescriptor
import serial.GeneratedDescriptor
import serial.SerializerWrapper
import state.Refresher
import text.CharSequenceIterator

class SwitchLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (this.kind) {
        0 -> {
            val dialog = this.first as ActionDialog
            val item = this.second as LinkItem
            val value = item.value
            // OPEN and COPY run inside runCatching, so a failure to open or copy is swallowed; any
            // other action does nothing.
            when (item.type) {
                LinkAction.OPEN -> runCatching {
                    val context = dialog.context
                    context.openUrl(value)
                }

                LinkAction.COPY -> runCatching {
                    val context = dialog.context
                    // The lookup is wrapped on its own so that a missing or wrong-typed clipboard
                    // service yields null and the copy is skipped.
                    val manager = runCatching { context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager }.getOrNull()
                    manager?.setPrimaryClip(ClipData.newPlainText("", value))
                }

                else -> Unit
            }
            Unit
        }

        // Reads by index only up to size, because the backing values array can hold spare slots
        // past the set's content.
        1 -> {
            val set = this.first as IdentityArraySet<*>
            var index = 0
            while (index < set.size) {
                // Each element is cast to Any before recording, so a null slot within size would
                // throw.
                val element = set.values[index]
                index++
                (this.second as ElementRecorder).record(element as Any)
            }
            Unit
        }

        2 -> {
            // Both states are read on every invoke, so the latest holder and argument are used; a
            // null holder throws at the !! below.
            val holder = (this.first as MutableState<*>).value as ContentHolder?
            val scope = ContentScope()
            val argument = (this.second as MutableState<*>).value
            // The result is whatever content returns, with a fresh ContentScope on each call.
            holder!!.content(scope, argument)
        }

        3 -> {
            val context = this.first as Context
            val name = (this.second as PreferencesDelegate).name
            // For example, name settings gives filesDir/datastore/settings.preferences_pb, always
            // under the application context.
            val fileName = name + ".preferences_pb"
            File(context.applicationContext.filesDir, "datastore/" + fileName)
        }

        4 -> {
            val holder = this.first as EntryHolder
            // Only slot 0 of entries is consulted; when it is null the holder's default drawing
            // runs instead.
            val head = holder.entries[0] as HeadEntry?
            val target = this.second as DrawTarget
            if (head == null) {
                holder.performDefault(target)
            } else {
                head.perform(target)
            }
            Unit
        }

        5 -> {
            // The factory's result for the given class must be a KSerializer or the cast throws.
            val factory = (this.first as SerializerProvider).factory as (KClass<*>) -> Any?
            val serializer = factory(this.second as KClass<*>) as KSerializer<*>
            SerializerWrapper(serializer)
        }

        6 -> {
            val state = this.first as EnumSerializerState
            // An existing descriptor on the state is reused. Otherwise one named by second is
            // built with one element per constant, e.g. [A, B] gives elements A and B, and it is
            // returned without being saved on the state.
            var descriptor: GeneratedDescriptor? = state.descriptor as EnumElementDescriptor?
            if (descriptor == null) {
                val values = state.values as Array<Enum<*>>
                descriptor = EnumElementDescriptor(this.second as String, values.size)
                for (element in values) {
                    descriptor.addElement(element.name, false)
                }
            }
            descriptor
        }

        // Maps every alternative JSON name to the index of its element.
        7 -> {
            val map: MutableMap<String, Int> = LinkedHashMap()
            val descriptor = this.first as SerialDescriptor
            JsonNamesSupport.check(this.second as b_2, descriptor)
            // Only elements with exactly one JsonNames annotation contribute; singleOrNull yields
            // null for none or several, and those elements are skipped.
            for (index in 0 until descriptor.elementsCount) {
                val names = descriptor.getElementAnnotations(index)
                    .filterIsInstance<JsonNames>()
                    .singleOrNull()
                    ?.names
                if (names != null) {
                    for (name in names) {
                        // A name already claimed by any element, including an earlier name of the
                        // same one, throws; e.g. a on element 0 and a on element 2 fails while
                        // element 2 is processed.
                        if (map.containsKey(name)) {
                            throw JsonException(
                                "The suggested name '" + name + "' for property " + descriptor.getElementName(index) +
                                    " is already one of the names for property " +
                                    descriptor.getElementName(map.getValue(name)) + " in " + descriptor
                            )
                        }
                        map[name] = index
                    }
                }
            }
            // With no alternative names the shared empty map is returned instead of the empty
            // LinkedHashMap.
            if (map.isEmpty()) emptyMap<String, Int>() else map
        }

        // Width of the widest among the ten longest segments between line breaks.
        8 -> {
            val text = this.first as CharSequence
            val paint = this.second as TextPaint
            // Boundaries follow the paint's locale, and each pair of consecutive boundaries forms
            // one candidate segment from start to next.
            val lineInstance = BreakIterator.getLineInstance(paint.textLocale)
            lineInstance.setText(CharSequenceIterator(text, text.length))
            // Ordered by segment length, so peek is the shortest of the kept segments and is the
            // one evicted.
            val queue = PriorityQueue<Pair<Int, Int>>(
                10,
                Comparator { left, right -> (left.second - left.first) - (right.second - right.first) }
            )
            var start = 0
            var next = lineInstance.next()
            while (next != BreakIterator.DONE) {
                // For example, with ten kept segments whose shortest has 3 chars, a new 5-char
                // segment replaces it, while another 3-char one does not because ties keep the
                // older segment.
                if (queue.size < 10) {
                    queue.add(Pair(start, next))
                } else {
                    val shortest = queue.peek()
                    if (shortest != null && shortest.second - shortest.first < next - start) {
                        queue.poll()
                        queue.add(Pair(start, next))
                    }
                }
                // start moves to the previous boundary so the segments cover the text without
                // gaps.
                val following = lineInstance.next()
                start = next
                next = following
            }
            // Empty text yields no segments, so the width stays 0.
            var maxWidth = 0f
            for (range in queue) {
                // Only the kept segments are measured, which caps the getDesiredWidth calls at
                // ten.
                maxWidth = Math.max(maxWidth, Layout.getDesiredWidth(text, range.first, range.second, paint))
            }
            maxWidth
        }

        // The condition function runs only when the state is false.
        9 -> (this.first as MutableState<*>).value as Boolean || (this.second as ConditionFunction).invoke() as Boolean

        else -> {
            (this.first as Refresher).refresh()
            (this.second as MutableState<*>).value as Boolean
        }
    }

    // The owner argument is not kept.
    constructor(first: MutableState<*>, second: MutableState<*>, owner: ContentOwner) : this(2, first, second)
}
