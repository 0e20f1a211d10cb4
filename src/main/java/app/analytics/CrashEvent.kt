/*
 * Holds a message string and an integer kind that decides how the message is built and printed.
 * The two-argument constructor prefixes the message by kind, while the three-argument constructor
 * and the companion parsers store it as given. Each instance method uses the message in a
 * different role: join separator, log tag, emoji match text, analytics crash reason, tiled bitmap
 * source or Compose overlay text.
 */
package app.analytics

import android.graphics.Bitmap
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.emoji2.text.l_2
import androidx.emoji2.text.s_2
import cn.thinkingdata.analytics.TDPresetProperties
import cn.thinkingdata.analytics.ThinkingAnalyticsSDK
import cn.thinkingdata.analytics.p_2
import cn.thinkingdata.core.utils.TDLog
import com.moloco.sdk.internal.publisher.G_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.t_2
import composition.GroupComposer
import lambdas.ComposeLambda
import common.ByteReader
import overlay.OverlayRenderer
import strings.StringBuilding
import common.ByteReader as ByteScanner
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.util.IllegalFormatException
import java.util.Locale
import java.util.Objects
import org.json.JSONException
import org.json.JSONObject

class CrashEvent : EventResult, l_2, t_2, p_2 {

    @JvmField
    val kind: Int

    @JvmField
    val message: String

    constructor(message: String, kind: Int, direct: Boolean) {
        this.kind = kind
        this.message = message
    }

    constructor(message: String, kind: Int) {
        this.kind = kind
        // Kinds 12 and 13 prepend the process UID and PID, kind 14 keeps the message, and any
        // other kind prepends a fixed prefix, so kind 0 with "x" gives "UnityScarx".
        this.message = when (kind) {
            12 -> "UID: [" + Process.myUid() + "]  PID: [" + Process.myPid() + "] " + message
            13 -> "UID: [" + Process.myUid() + "]  PID: [" + Process.myPid() + "] " + message
            14 -> message
            else -> "UnityScar" + message
        }
    }

    /**
     * Draws the overlay for message around modifier, or skips when neither input changed; the
     * scope returned by endGroup gets a block that reruns this call with the same arguments.
     */
    fun RenderContent(modifier: ComposeLambda, composer: GroupComposer, changed: Int) {
        composer.startGroup(412679763)
        // Dirty flags: bits 1-3 track the content argument, bits 4-6 track this instance
        val dirty: Int
        // When the caller passed no state in bits 1-2, the composer decides: 4 means changed, 2
        // means unchanged.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Masking with 0x13 gives 18 only when both inputs are marked unchanged and bit 0 is
        // clear; the body is then skipped if the composer allows it.
        if (((if ((changed and 0x30) == 0) dirty or (if (composer.changed(this)) 32 else 16) else dirty) and 0x13) == 18 && composer.skipping()) {
            composer.skipToEnd()
        } else {
            val wrapped = G_2.t(composer, 586795374, com.moloco.sdk.internal.publisher.nativead.ui.f_2(modifier, 2))
            OverlayRenderer.Overlay(message, wrapped, composer, 48)
        }
        val scope = composer.endGroup()
        if (scope != null) {
            scope.updateBlock = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.a_2(this, modifier, changed)
        }
    }

    fun applyForeground(view: View) {
        val bitmap: Bitmap? = OverlayRenderer.decodeBitmap(message)
        if (bitmap == null) {
            return
        }
        val drawable = BitmapDrawable(OverlayRenderer.appContext(null).resources, bitmap)
        // REPEAT on both axes tiles the bitmap across the view, and the target density keeps each
        // tile at display scale.
        val mode = Shader.TileMode.REPEAT
        drawable.setTileModeXY(mode, mode)
        drawable.setTargetDensity(OverlayRenderer.appContext(null).resources.displayMetrics)
        view.foreground = drawable
        view.isClickable = false
        view.isFocusable = false
    }

    /**
     * Appends the elements with message between them, never before the first or after the last, so
     * a, b, c with ", " give "a, b, c". An empty iterator appends nothing, and a null element
     * throws NullPointerException.
     */
    fun appendJoined(builder: StringBuilder, iterator: Iterator<*>) {
        try {
            if (iterator.hasNext()) {
                val first = iterator.next()
                Objects.requireNonNull(first)
                (builder as Appendable).append(if (first is CharSequence) first else first.toString())
                while (iterator.hasNext()) {
                    (builder as Appendable).append(message as CharSequence)
                    val next = iterator.next()
                    Objects.requireNonNull(next)
                    (builder as Appendable).append(if (next is CharSequence) next else next.toString())
                }
            }
            return
        } catch (e: IOException) {
            // Appendable.append declares IOException, so it is rethrown unchecked.
            throw AssertionError(e)
        }
    }

    /**
     * On a match it keeps only bits 0-1 of c, sets bit 2 and returns false; otherwise it returns
     * true and leaves rasterizer unchanged.
     */
    override fun d(charSequence: CharSequence, start: Int, end: Int, rasterizer: s_2): Boolean {
        if (TextUtils.equals(charSequence.subSequence(start, end), message)) {
            // Mark the matched glyph as excluded
            rasterizer.c = rasterizer.c and 3 or 4
            return false
        }
        return true
    }

    /**
     * Formats only when PlayCore is loggable at info level (4), with message as the prefix; kind
     * 12 uses formatForTag and other kinds use formatTagged, which build the same text.
     */
    fun logInfo(format: String, vararg args: Any?) {
        when (kind) {
            12 -> {
                if (Log.isLoggable("PlayCore", 4)) {
                    Log.i("PlayCore", formatForTag(message, format, *args))
                }
                return
            }
            else -> {
                if (Log.isLoggable("PlayCore", 4)) {
                    Log.i("PlayCore", formatTagged(message, format, *args))
                }
                return
            }
        }
    }

    override fun getResult(): Any {
        return this
    }

    override fun getMessage(): String {
        return message
    }

    override fun bind(target: BindTarget) {
    }

    /**
     * Does nothing when crash tracking is off; #app_crashed_reason is added only when that key is
     * not in the disable list.
     */
    override fun process(thinkingAnalyticsSDK: ThinkingAnalyticsSDK) {
        if (thinkingAnalyticsSDK.shouldTrackCrash()) {
            try {
                val jSONObject = JSONObject()
                try {
                    // Oversized crash reasons are encoded before being attached
                    if (message.toByteArray(charset("UTF-8")).size > 16384) {
                        if (!TDPresetProperties.disableList.contains("#app_crashed_reason")) {
                            jSONObject.put(
                                "#app_crashed_reason",
                                String(n2.d_2.b(message), charset("UTF-8"))
                            )
                        }
                    } else if (!TDPresetProperties.disableList.contains("#app_crashed_reason")) {
                        jSONObject.put("#app_crashed_reason", message)
                    }
                } catch (e: UnsupportedEncodingException) {
                    TDLog.d("ThinkingAnalytics.ExceptionHandler", "Exception occurred in getBytes. ")
                    if (message.length > 8192 && !TDPresetProperties.disableList.contains("#app_crashed_reason")) {
                        jSONObject.put("#app_crashed_reason", message.substring(0, 8192))
                    }
                }
                // A JSONException from any put skips this call, so no crash event is sent.
                thinkingAnalyticsSDK.trackAppCrashAndEndEvent(jSONObject)
            } catch (e: JSONException) {
            }
        }
    }

    /**
     * Kind 3 gives <message>, kind 10 gives Phase('message'), and every other kind uses the
     * default Object text.
     */
    override fun toString(): String {
        if (kind == 3) {
            return "<" + message + '>'
        } else if (kind != 10) return super.toString()
        return "Phase('" + message + "')"
    }

    companion object {

        /**
         * Skips two bytes, takes profile from the top seven bits of the next byte, and builds a
         * six-bit level from that byte's lowest bit plus the top five bits of the following byte.
         * Profiles 4, 5 and 7 map to dvhe, 8 to hev1 and 9 to avc3, and any other profile returns
         * null. Bytes 0x11, 0x28 give profile 8 and level 32+5=37, so "hev1.08.37".
         */
        @JvmStatic
        fun fromConfigRecord(reader: ByteReader): CrashEvent? {
            reader.skipBytes(2)
            val first = reader.readUnsignedByte()
            val profile = first shr 1
            val level = ((reader.readUnsignedByte() shr 3) and 0x1f) or ((first and 1) shl 5)
            val codec: String
            if (profile != 4 && profile != 5 && profile != 7) {
                if (profile == 8) {
                    codec = "hev1"
                } else {
                    if (profile != 9) {
                        return null
                    }
                    codec = "avc3"
                }
            } else {
                codec = "dvhe"
            }
            val codecString = codec + ".0" + profile + (if (level >= 10) "." else ".0") + level
            return CrashEvent(codecString, 11, false)
        }

        /**
         * Reads the same fields, but maps 4, 5, 7 and 8 to dvhe, 9 to dvav and 10 to dav1; each
         * number gets a leading zero only below 10. Bytes 0x14, 0x48 give "dav1.10.09".
         */
        @JvmStatic
        fun fromProfileBytes(scanner: ByteScanner): CrashEvent? {
            scanner.skipBytes(2)
            val first = scanner.readUnsignedByte()
            val profile = first shr 1
            val level = ((scanner.readUnsignedByte() shr 3) and 0x1f) or ((first and 1) shl 5)
            val codec: String
            if (profile != 4 && profile != 5 && profile != 7 && profile != 8) {
                if (profile == 9) {
                    codec = "dvav"
                } else {
                    if (profile != 10) {
                        return null
                    }
                    codec = "dav1"
                }
            } else {
                codec = "dvhe"
            }
            val codecString = codec + (if (profile < 10) ".0" else ".") + profile + (if (level < 10) ".0" else ".") + level
            return CrashEvent(codecString, 8, false)
        }

        /**
         * With no args the format is returned unformatted. A bad format is logged and the args are
         * appended in brackets, so "id %d" with "x" gives "tag : id %d [x]".
         */
        @JvmStatic
        fun formatForTag(tag: String, format: String, vararg args: Any?): String {
            var text = format
            if (args.size > 0) {
                try {
                    text = String.format(Locale.US, text, *args)
                } catch (e: IllegalFormatException) {
                    Log.e("PlayCore", "Unable to format " + text, e)
                    text = StringBuilding.concat(text, " [", TextUtils.join(", ", args), "]")
                }
            }
            return StringBuilding.concat(tag, " : ", text)
        }

        @JvmStatic
        fun formatTagged(tag: String, format: String, vararg args: Any?): String {
            var text = format
            if (args.size > 0) {
                try {
                    text = String.format(Locale.US, text, *args)
                } catch (e: IllegalFormatException) {
                    Log.e("PlayCore", "Unable to format " + text, e)
                    text = StringBuilding.concat(text, " [", TextUtils.join(", ", args), "]")
                }
            }
            return StringBuilding.concat(tag, " : ", text)
        }
    }

}
