/*
 * Gathers several unrelated SDK callback interfaces in one class whose integer id, fixed at
 * construction, picks the behaviour of the methods that branch on it: 23 for preference summaries,
 * and 8 for the extractor methods, which then refuse every call. The instance methods each act
 * alone on their arguments: binding an ad-stats row to a SQL statement, decoding a Base64 label
 * image into LabelData, destroying an expired bid token, forwarding a crash file's text to the
 * analytics SDK, and checking MRAID-style commands and their parameters. The companion holds three
 * nullable shared instances plus stateless helpers: gzip-and-Base64 compression that feeds the
 * analytics POST request, emoji-aware deletion around a collapsed cursor, and typeface creation.
 */
package sdk.hub

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.util.Base64
import androidx.emoji2.text.EmojiSpan
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import app.database.AppHelper
import bridge.CommandFilter
import bridge.SupportedCommands
import cn.thinkingdata.analytics.ThinkingAnalyticsSDK
import cn.thinkingdata.analytics.crash.CrashLogListener
import cn.thinkingdata.analytics.utils.g
import cn.thinkingdata.core.utils.Base64Coder
import cn.thinkingdata.core.utils.TDLog
import com.explorestack.protobuf.adcom.Ad
import com.explorestack.protobuf.adcom.NativeAssetPosition
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import entity.UserAdEntity
import androidx.sqlite.db.SupportSQLiteStatement as SqlStatement
import output.DiscardingTrackOutput as DiscardingTrackSink
import extractor.ExtractorOutput as ExtractorSink
import extractor.SeekMap
import extractor.TimestampMapper
import extractor.TrackOutput as TrackSink
import fileutil.FileTextReader
import font.FontWeight
import android.view.inputmethod.InputConnection as BatchEditInputConnection
import io.bidmachine.BidToken
import io.bidmachine.ExpirationListener
import io.bidmachine.LabelData
import io.bidmachine.PositionData
import io.bidmachine.b0_2
import io.bidmachine.d0_2
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.InvalidParameterException
import java.util.zip.GZIPOutputStream
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory
import kotlin.reflect.KClass
import logging.TagLogger
import mraid.CommandUrlParser
import mraid.CommandValidator

/**
 * The id is the only per-instance state; provideSummary, onFile and the three extractor overrides
 * read it, and as a val it never changes after construction.
 */
class SdkCallbackHub(
    val id: Int
) : OnUserEarnedRewardListener, CrashLogListener, TimestampMapper, ExtractorSink, ExpirationListener<BidToken>,
    CommandValidator, CommandUrlParser, CommandFilter {

    /**
     * The argument is ignored, so every copy gets id 20 whatever the source instance held; 20
     * matches none of the id checks below.
     */
    constructor(other: SdkCallbackHub?) : this(20)

    /**
     * A no-argument instance gets id 26, which also matches none of the id checks, so it takes
     * every default branch.
     */
    constructor() : this(26)

    /**
     * An id of 23 treats the preference as an EditTextPreference and any other id as a
     * ListPreference; both branches read the same string resource from the preference's own
     * context.
     */
    fun provideSummary(preference: Preference): CharSequence? {
        // No summary text is kept, so the placeholder string is always returned.
        return if (id == 23) {
            // A preference of the wrong type for this id fails the cast with ClassCastException.
            val editTextPreference =
                preference as EditTextPreference
            if (TextUtils.isEmpty(null)) editTextPreference.context.getString(2131886439) else null
        } else {
            val listPreference =
                preference as ListPreference
            if (TextUtils.isEmpty(null)) listPreference.context.getString(2131886439) else null
        }
    }

    private fun onTrackEvent(seekMap: SeekMap) {}

    private fun onReset() {}

    fun registerSerializer(kClass: KClass<*>, typeArgumentsSerializers: List<*>) {
        // Intentional no-op.
    }

    /**
     * Only code 7 gives 6; any other value, such as 0 or -1, gives 3.
     */
    fun codeToPriority(code: Int): Int {
        return if (code != 7) 3 else 6
    }

    /**
     * Fills the eleven 1-based placeholders in order from a UserAdEntity; uid fills both the first
     * and the eleventh placeholder.
     */
    fun bindEntity(statement: SqlStatement, item: Any) {
        // Any other item type throws ClassCastException before anything is bound.
        val entity = item as UserAdEntity
        statement.bindLong(1, entity.uid)
        val name = entity.placeId
        // bindString takes no null, so a missing placeId is stored as SQL NULL instead.
        if (name == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, name)
        }
        // Int counters are widened with toLong because the statement offers only a long binder for
        // integer values.
        statement.bindLong(3, entity.adType.toLong())
        statement.bindDouble(4, entity.lastRevenue)
        statement.bindDouble(5, entity.totalRevenue)
        statement.bindDouble(6, entity.firstRevenueSum)
        statement.bindLong(7, entity.firstRevenueCount.toLong())
        statement.bindLong(8, entity.impressionCount.toLong())
        statement.bindLong(9, entity.closeCount.toLong())
        statement.bindLong(10, entity.clickCount.toLong())
        statement.bindLong(11, entity.uid)
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {}

    /**
     * Returns null when the position is not one of the four corners, when the content is not valid
     * Base64, or when any later step throws; only full success yields LabelData sized from the
     * asset's w and h.
     */
    fun toLabelData(data: Ad.Display.Native.Asset.LabelAsset): LabelData? {
        var labelData: LabelData? = null
        try {
            val pos: NativeAssetPosition = data.pos
            val from: PositionData? = try {
                // Unspecified or unrecognised positions map to null, which skips decoding
                // entirely.
                when (pos) {
                    NativeAssetPosition.ASSET_POSITION_TOP_LEFT -> PositionData.TopLeft
                    NativeAssetPosition.ASSET_POSITION_TOP_RIGHT -> PositionData.TopRight
                    NativeAssetPosition.ASSET_POSITION_BOTTOM_LEFT -> PositionData.BottomLeft
                    NativeAssetPosition.ASSET_POSITION_BOTTOM_RIGHT -> PositionData.BottomRight
                    else -> null
                }
            } catch (th: Throwable) {
                null
            }
            if (from != null) {
                val content: String = data.content
                // The content string is treated as Base64 text and turned into UTF-8 bytes before
                // decoding.
                val bytes: ByteArray = content.toByteArray(Charsets.UTF_8)
                val byteArray: ByteArray? = try {
                    // Malformed input throws IllegalArgumentException, which becomes null here.
                    Base64.decode(bytes, Base64.NO_WRAP)
                } catch (th: Throwable) {
                    null
                }
                if (byteArray != null) {
                    // decodeByteArray yields null for bytes that are not an image; assigning that
                    // to the non-null Bitmap throws NullPointerException, which the outer catch
                    // turns into a null result.
                    val image: Bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
                    labelData = LabelData(
                        data.w,
                        data.h,
                        image,
                        from
                    )
                }
            }
        } catch (th2: Throwable) {
        }
        // labelData is set only at the end of the success path, so every caught failure returns
        // null.
        return labelData
    }

    /**
     * Logs under the BidTokenManager tag first, then hands the token id on, and destroys the
     * token's ad request last.
     */
    override fun onExpired(bidToken: BidToken) {
        TagLogger.log("BidTokenManager", b0_2(bidToken, 1))
        d0_2.d(bidToken.id)
        bidToken.destroyAdRequest()
    }

    /**
     * Reads the file's full text and passes it, together with the file, to
     * ThinkingAnalyticsSDK.allInstances inside an AppHelper built with 11; an id of 4 and any
     * other id run the same steps.
     */
    override fun onFile(file: File) {
        if (this.id == 4) {
            val text = FileTextReader.read(file)
            ThinkingAnalyticsSDK.allInstances(
                AppHelper(11, text, file)
            )
        } else {
            val text = FileTextReader.read(file)
            ThinkingAnalyticsSDK.allInstances(
                AppHelper(11, text, file)
            )
        }
    }

    private fun onRewardEarned(rewardItem: RewardItem) {}

    private fun onRewardRecorded(rewardItem: RewardItem) {}

    private fun onRewardGranted(rewardItem: RewardItem) {}

    /**
     * A timestamp of 90000 comes back as 90000, so no offset is ever applied.
     */
    override fun mapTimestamp(timestamp: Long): Long {
        return timestamp
    }

    /**
     * Checks only that the needed keys are present, never their values; setResizeProperties with
     * every key except allowOffscreen returns false, while any command not listed here returns
     * true.
     */
    override fun hasRequiredParams(command: String, params: HashMap<String, String>): Boolean {
        return when (command) {
            "playVideo", "open", "storePicture" -> params.containsKey("url")
            "openPrivacySheet" -> params.containsKey("data")
            "createCalendarEvent" -> params.containsKey("eventJSON")
            "setOrientationProperties" ->
                params.containsKey("allowOrientationChange") && params.containsKey("forceOrientation")
            "setResizeProperties" ->
                params.containsKey("width") && params.containsKey("height") && params.containsKey("offsetX") &&
                    params.containsKey("offsetY") && params.containsKey("customClosePosition") &&
                    params.containsKey("allowOffscreen")
            "useCustomClose" -> params.containsKey("useCustomClose")
            else -> true
        }
    }

    /**
     * Looks the command string up in SupportedCommands.names as given, with no trimming or case
     * folding.
     */
    override fun isSupported(command: String): Boolean {
        return SupportedCommands.names.contains(command)
    }

    override fun commandFromUrl(url: String): String {
        return url.substring(8)
    }

    /**
     * With id 8 every extractor-output call throws UnsupportedOperationException; any other id
     * ignores endTracks and onSeekMap.
     */
    override fun endTracks() {
        when (id) {
            8 -> throw UnsupportedOperationException()
            else -> return
        }
    }

    override fun onSeekMap(seekMap: SeekMap) {
        when (id) {
            8 -> throw UnsupportedOperationException()
            else -> return
        }
    }

    /**
     * Other ids get a new DiscardingTrackSink on each call, even for a repeated trackId.
     */
    override fun track(trackId: Int, trackType: Int): TrackSink {
        return when (id) {
            8 -> throw UnsupportedOperationException()
            else -> DiscardingTrackSink()
        }
    }

    companion object {
        @JvmField
        var defaultInstance: SdkCallbackHub? = null

        @JvmField
        var sharedInstance: SdkCallbackHub? = null

        @JvmField
        var cachedInstance: SdkCallbackHub? = null

        /**
         * Gzips the text's UTF-8 bytes and returns them as Base64; the buffer is presized to the
         * uncompressed length only as a starting capacity.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun compressBase64(text: String): String {
            val outputStream = ByteArrayOutputStream(text.toByteArray().size)
            val gzipOutputStream = GZIPOutputStream(outputStream)
            gzipOutputStream.write(text.toByteArray())
            // Closing the gzip stream writes its trailer; reading the buffer before this would
            // give a truncated stream that cannot be decompressed.
            gzipOutputStream.close()
            val byteArray: ByteArray = outputStream.toByteArray()
            outputStream.close()
            return String(Base64Coder.encode(byteArray))
        }

        /**
         * Sends one POST and returns the response body; it throws InvalidParameterException for
         * null content or a compression failure, the library exception for any status but 200, and
         * IOException for transport errors, releasing every opened stream and the connection in
         * finally.
         */
        @JvmStatic
        @Throws(g.a::class, IOException::class)
        fun postRequest(
            url: String?,
            content: String?,
            formEncoded: Boolean,
            sslSocketFactory: SSLSocketFactory?,
            headers: HashMap<String, String>
        ): String {
            var httpURLConnection: HttpURLConnection? = null
            var outputStream: OutputStream? = null
            var bufferedOutputStream: BufferedOutputStream? = null
            var inputStream: InputStream? = null
            var bufferedReader: BufferedReader? = null
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                httpURLConnection = connection
                // A custom socket factory is applied only to HTTPS connections; for plain HTTP it
                // is ignored.
                if (sslSocketFactory != null && connection is HttpsURLConnection) {
                    connection.sslSocketFactory = sslSocketFactory
                }
                // The connection object already exists here, so on null content the finally block
                // still disconnects it.
                var body: String = content ?: throw InvalidParameterException("Content is null")

                // Timeouts are in milliseconds: 15 s to connect and 20 s per read.
                connection.connectTimeout = 15000
                connection.readTimeout = 20000
                connection.doOutput = true
                connection.requestMethod = "POST"
                // Plain-text mode sends the body gzipped and Base64-encoded; form mode sends it
                // unchanged with caching off.
                if (!formEncoded) {
                    connection.setRequestProperty("Content-Type", "text/plain")
                    body = try {
                        compressBase64(body)
                    } catch (e: IOException) {
                        throw InvalidParameterException(e.message)
                    }
                } else {
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                    connection.useCaches = false
                    connection.setRequestProperty("charset", "utf-8")
                }
                // Caller headers are set last, so they can replace the Content-Type or charset
                // chosen above.
                for ((key, value) in headers) {
                    connection.setRequestProperty(key, value)
                }
                // The fixed length must equal the UTF-8 byte count of the final, possibly
                // compressed body written below, or the write fails.
                connection.setFixedLengthStreamingMode(body.toByteArray(charset("UTF-8")).size)
                val output: OutputStream = connection.outputStream
                outputStream = output
                val bufferedOutput = BufferedOutputStream(output)
                bufferedOutputStream = bufferedOutput
                bufferedOutput.write(body.toByteArray(charset("UTF-8")))
                bufferedOutput.flush()
                bufferedOutput.close()
                // Each reference is cleared right after a successful close, so the finally block
                // does not close it a second time.
                bufferedOutputStream = null
                output.close()
                outputStream = null
                // 获得返回值
                val responseCode: Int =
                    connection.responseCode
                TDLog.d("ThinkingAnalytics.HttpService", "ret_code:$responseCode")
                // Only exactly 200 counts as success; 201, 204 and every other code throw before
                // the body is read.
                if (responseCode != 200) {
                    throw g.a("Service unavailable with response code: $responseCode")
                }
                val input: InputStream = connection.inputStream
                inputStream = input
                val reader =
                    BufferedReader(InputStreamReader(input))
                bufferedReader = reader
                val sb = StringBuilder()
                // Lines are appended without separators, so a body of "a\nb" comes back as "ab".
                while (true) {
                    val readLine: String = reader.readLine()
                        ?: break
                    sb.append(readLine)
                }
                input.close()
                reader.close()
                return sb.toString()
            } finally {
                // Cleanup closes whatever is still open after an early exception and ignores close
                // errors, so they cannot mask the original one.
                try {
                    bufferedOutputStream?.close()
                } catch (e: IOException) {
                }
                try {
                    outputStream?.close()
                } catch (e: IOException) {
                }
                try {
                    inputStream?.close()
                } catch (e: IOException) {
                }
                try {
                    bufferedReader?.close()
                } catch (e: IOException) {
                }
                // disconnect runs after all streams are closed, whether the request succeeded or
                // failed.
                httpURLConnection?.disconnect()
            }
        }

        /**
         * Deletes around a collapsed cursor only when the range touches an EmojiSpan, and returns
         * false for a null editable, a negative length, no cursor or a non-empty selection. With
         * inCodePoints the lengths count code points, so a surrogate pair counts as one; otherwise
         * they count chars and are clamped to the text.
         */
        @JvmStatic
        fun deleteEmojiSpans(
            inputConnection: BatchEditInputConnection?,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean
        ): Boolean {
            if (editable == null || beforeLength < 0 || afterLength < 0) {
                return false
            }
            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false
            }
            if (inCodePoints) {
                // Step back over whole code points; -1 marks an unpaired surrogate.
                var start = -1
                var remainingBefore = beforeLength.coerceAtLeast(0)
                val length = editable.length
                if (selectionStart >= 0 && length >= selectionStart && remainingBefore >= 0) {
                    // Example: for text "a😀" with the cursor at 3 and beforeLength 1, the loop
                    // reads the low surrogate at 2, then its high surrogate at 1, and stops with
                    // start 1, covering the whole emoji.
                    var index = selectionStart
                    var waitingHighSurrogate = false
                    while (true) {
                        if (remainingBefore == 0) {
                            start = index
                            break
                        }
                        index--
                        if (index < 0) {
                            if (!waitingHighSurrogate) {
                                start = 0
                            }
                            break
                        }
                        val charAt = editable[index]
                        if (waitingHighSurrogate) {
                            if (!Character.isHighSurrogate(charAt)) {
                                break
                            }
                            remainingBefore--
                            waitingHighSurrogate = false
                        } else if (!Character.isSurrogate(charAt)) {
                            remainingBefore--
                        } else if (Character.isHighSurrogate(charAt)) {
                            // A high surrogate met first when stepping backwards has no low
                            // partner after it, so the range is rejected.
                            break
                        } else {
                            waitingHighSurrogate = true
                        }
                    }
                }
                // Step forward over whole code points; -1 marks an unpaired surrogate.
                var end = -1
                val length2 = editable.length
                var remainingAfter = afterLength.coerceAtLeast(0)
                if (selectionEnd >= 0 && length2 >= selectionEnd && remainingAfter >= 0) {
                    var index = selectionEnd
                    var waitingLowSurrogate = false
                    while (true) {
                        if (remainingAfter == 0) {
                            end = index
                            break
                        }
                        // Reaching the end while still waiting means the text ends in a lone high
                        // surrogate, so end stays -1.
                        if (index >= length2) {
                            if (!waitingLowSurrogate) {
                                end = length2
                            }
                            break
                        }
                        val charAt2 = editable[index]
                        if (waitingLowSurrogate) {
                            if (!Character.isLowSurrogate(charAt2)) {
                                break
                            }
                            remainingAfter--
                            index++
                            waitingLowSurrogate = false
                        } else if (!Character.isSurrogate(charAt2)) {
                            remainingAfter--
                            index++
                        } else if (Character.isLowSurrogate(charAt2)) {
                            // A low surrogate met first when stepping forwards has no high
                            // surrogate before it, so the range is rejected.
                            break
                        } else {
                            index++
                            waitingLowSurrogate = true
                        }
                    }
                }
                // Either unpaired-surrogate result cancels the whole deletion rather than
                // splitting a pair.
                if (start == -1 || end == -1) {
                    return false
                }
                return deleteSpans(inputConnection, editable, start, end)
            }
            // Char mode clamps instead of failing: cursor 5 with before 2 and after 10 in an
            // 8-char text gives the range 3 to 8.
            return deleteSpans(
                inputConnection,
                editable,
                (selectionStart - beforeLength).coerceAtLeast(0),
                (selectionEnd + afterLength).coerceAtMost(editable.length)
            )
        }

        /**
         * Deletes only when at least one EmojiSpan overlaps the range, and then widens the range
         * to cover each such span completely so no emoji is left half deleted; a range of 3 to 4
         * inside a span at 2 to 4 deletes 2 to 4.
         */
        private fun deleteSpans(
            inputConnection: BatchEditInputConnection?,
            editable: Editable,
            rangeStart: Int,
            rangeEnd: Int
        ): Boolean {
            var start = rangeStart
            var end = rangeEnd
            val emojiSpanArr = editable.getSpans(start, end, EmojiSpan::class.java)
            if (emojiSpanArr == null || emojiSpanArr.size == 0) {
                return false
            }
            for (emojiSpan in emojiSpanArr) {
                start = Math.min(editable.getSpanStart(emojiSpan), start)
                end = Math.max(editable.getSpanEnd(emojiSpan), end)
            }
            // The widened bounds are clamped to the text before deleting.
            val max = Math.max(start, 0)
            val min = Math.min(end, editable.length)
            // A non-null connection is required once a span is found; the batch edit lets the
            // editor see the delete as one change.
            inputConnection!!.beginBatchEdit()
            editable.delete(max, min)
            inputConnection.endBatchEdit()
            return true
        }

        /**
         * Returns the shared default typeface only for style 0, normal weight and a null or empty
         * family. Otherwise it builds from the named family, or from the default when the family
         * is null, and applies the weight, with italic only when fontStyle is 1; this weight
         * overload exists only from API level 28.
         */
        @JvmStatic
        fun createTypeface(familyName: String?, fontWeight: FontWeight, fontStyle: Int): Typeface {
            return if (fontStyle == 0 && fontWeight == FontWeight.Normal && (familyName == null || familyName.isEmpty())) {
                Typeface.DEFAULT
            } else {
                Typeface.create(
                    if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, Typeface.NORMAL),
                    fontWeight.weight,
                    fontStyle == 1
                )
            }
        }
    }
}
