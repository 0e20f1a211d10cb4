/*
 * Keeps two untyped slots, primary and secondary, whose meaning is fixed by the constructor used,
 * and reuses them for several unrelated roles: a MediaCodec adapter with optional loudness
 * registration, a transport-stream program table reader, closed-caption track setup, a lazily
 * built backend registry, an extension extractor factory, a per-class serializer cache, a task
 * completion listener and a state-flow selector. Most methods cast the slots to the types their
 * role expects, so a method must only be called on an instance built for that role, or the cast
 * throws ClassCastException. Some roles change shared state through the slots, such as the TsState
 * reader map, the cached backend map or the extension-missing flag.
 */
package app.media

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.media.MediaFormat
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.SparseIntArray
import android.view.Surface
import app.event.ExtensionLoader
import app.libinfo.TrackFormat
import app.libinfo.TrackFormatBuilder
import bytes.ParsableBytes
import cache.CacheEntry
import cache.ClassValueMap
import cache.SerializerCache
import cache.SerializerHolder
import checks.Preconditions
import chunk.SampleQueue
import codec.CodecAdapter
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.moloco.sdk.internal.publisher.o0_2
import com.moloco.sdk.publisher.MolocoAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.A_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.B_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.C_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.y_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.z_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.g_2
import com.vungle.ads.internal.ui.a_2
import common.ByteReader
import common.Diagnostics
import common.MathUtils
import common.SourceManager
import common.TimestampAdjuster
import decoder.CryptoBuffer
import events.PlaybackEvent
import extractor.BitReader
import extractor.Extractor
import extractor.ExtractorOutput
import extractor.TrackOutput
import factories.SwitchLambda
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.KSerializer
import listeners.FrameRenderedAdapter
import loudness.LoudnessHelper
import output.ChunkTrackOutput
import output.DiscardingTrackOutput
import output.OutputSink
import player.SourceState
import pmt.ProgramTableReader
import providers.SerializerProvider
import runtime.StatePolicy
import runtime.States
import section.SectionReader
import section.SectionReaderHolder
import section.TsState
import sei.SeiConsumer
import source.SourceCallback
import source.SourceListener
import tasks.TaskTracker
import tracks.TrackIdGenerator
import video.FrameListener

/**
 * Both slots are public and mutable, and loadBackend replaces secondary after construction with
 * the map it builds.
 */
class ResourceHolder(
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?
) : SectionReader, SourceCallback, CodecAdapter, g_2, SerializerCache, SerializerProvider, OnCompleteListener<Any?> {

    /**
     * The output array has the same length as the format list and holds nulls until initTracks
     * fills each index, so onSeiData hands null entries onward if it runs first.
     */
    constructor(list: List<*>) : this(list, arrayOfNulls<TrackOutput>(list.size))
    
    // Type 8 holds two sparse arrays; any other type holds a list.
    constructor(type: Int) : this(
        if (type == 8) SparseIntArray() else null,
        if (type == 8) SparseIntArray() else ArrayList<Any?>()
    )

    /**
     * The lambda in primary is what getFactory returns, and serializerFor keeps its per-class
     * entries in the ClassValueMap in secondary.
     */
    constructor(compute: Function1<*, *>) : this(compute as Lambda<*>, ClassValueMap())

    /**
     * On API 35 and up with a helper, the codec is added to the helper's codec set when the helper
     * has no controller or its controller accepts the codec. checkState fails if the set already
     * held this codec. A codec the controller refuses is neither recorded nor rejected, and
     * release undoes the registration under the same API check.
     */
    constructor(codec: MediaCodec, loudness: LoudnessHelper?) : this(codec as Any, loudness as Any?) {
        if (MathUtils.sdkInt >= 35 && loudness != null) {
            val controller = loudness.controller as LoudnessCodecController?
            if (controller == null || controller.addMediaCodec(codec)) {
                Diagnostics.checkState((loudness.codecs as HashSet<Any?>).add(codec))
            }
        }
    }

    constructor(initial: Any?) : this(null, null) {
        val policy = StatePolicy.DEFAULT
        primary = States.create(initial, policy)
        States.create(initial, StatePolicy.DEFAULT)
        secondary = States.create(false, policy)
    }

    /**
     * The flag starts false; createExtractor sets it to true once the extension class is missing,
     * so later calls return null without trying to load again.
     */
    constructor(loader: ExtensionLoader) : this(loader, AtomicBoolean(false))

    constructor() : this(null, null)

    /**
     * Reads the current value of the flow in primary and picks a nested flow by the value's
     * runtime type; the B_2 case delegates to that object's own m(), and a null value falls back
     * to the flow in secondary. The when has no else branch, so it must cover every case of C_2?,
     * and any new subtype needs its own branch here.
     */
    override fun m(): StateFlow<*> {
        val model = (primary as MutableStateFlow<*>).value as C_2?
        return when (model) {
            is y_2 -> (model.a.h.e as StateFlow<*>)
            is z_2 -> (model.a.e.e as StateFlow<*>)
            is A_2 -> (model.a.x.g as MutableStateFlow<*>)
            is B_2 -> model.a.m()
            null -> secondary as MutableStateFlow<*>
        }
    }

    /**
     * These three methods pass their argument straight to the o0_2 stored in primary.
     */
    fun forwardAd(molocoAd: MolocoAd) {
        (primary as o0_2).b(molocoAd)
    }

    fun forwardAdAlternate(molocoAd: MolocoAd) {
        (primary as o0_2).c(molocoAd)
    }

    fun onInternalError(internalError: com.moloco.sdk.internal.t_2) {
        (primary as o0_2).a(internalError)
    }

    /**
     * primary and secondary are parallel arrays, so the first index whose type matches selects the
     * queue at that same index; for example, types [1, 2] and type 2 return secondary[1]. An
     * unmatched type logs a warning and gets a new discarding output, so its samples are dropped
     * instead of failing.
     */
    fun trackForType(type: Int): ChunkTrackOutput {
        var i = 0
        while (true) {
            val types = primary as IntArray
            if (i >= types.size) {
                break
            }
            if (type == types[i]) {
                return (secondary as Array<SampleQueue>)[i]
            }
            i++
        }
        Diagnostics.warn("BaseMediaChunkOutput", "Unmatched track of type: $type")
        return DiscardingTrackOutput()
    }

    /**
     * With no handler the event is silently dropped; otherwise a runnable holding this and the
     * event is posted to run later on the handler's thread.
     */
    fun postEvent(event: PlaybackEvent) {
        val handler = primary as Handler?
        if (handler != null) {
            handler.post(a_2(6, this, event))
        }
    }

    override fun setParameters(parameters: Bundle) {
        (primary as MediaCodec).setParameters(parameters)
    }

    /**
     * The offset is always 0, so size counts from the start of the codec's input buffer.
     */
    override fun queueInputBuffer(index: Int, size: Int, presentationTimeUs: Long, flags: Int) {
        (primary as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    override fun queueSecureInputBuffer(index: Int, info: CryptoBuffer, presentationTimeUs: Long, flags: Int) {
        val crypto = info.cryptoInfo
        (primary as MediaCodec).queueSecureInputBuffer(index, 0, crypto, presentationTimeUs, flags)
    }

    /**
     * This is the format the codec reports for its output at the time of the call.
     */
    override fun getOutputFormat(): MediaFormat = (primary as MediaCodec).outputFormat

    override fun init(timestampAdjuster: TimestampAdjuster, output: OutputSink, idGenerator: TrackIdGenerator) {
        // Empty
    }

    override fun getInputBuffer(index: Int): ByteBuffer? = (primary as MediaCodec).getInputBuffer(index)

    override fun getOutputBuffer(index: Int): ByteBuffer? = (primary as MediaCodec).getOutputBuffer(index)

    override fun flush() {
        (primary as MediaCodec).flush()
    }

    override fun setOutputSurface(s: Surface) {
        (primary as MediaCodec).setOutputSurface(s)
    }

    /**
     * Listeners join the SourceManager kept in secondary; setDataSource later takes the one it is
     * given out of that manager's list.
     */
    override fun registerListener(listener: SourceListener) {
        SourceManager.addListener(secondary as SourceManager, listener)
    }

    override fun setFrameRenderedListener(listener: FrameListener, taskExecutor: Handler) {
        val outputListener = FrameRenderedAdapter(this, listener, 3)
        (primary as MediaCodec).setOnFrameRenderedListener(outputListener, taskExecutor)
    }

    override fun releaseOutputBuffer(index: Int, renderTimeNs: Long) {
        (primary as MediaCodec).releaseOutputBuffer(index, renderTimeNs)
    }

    /**
     * A timeout of 0 makes the codec answer at once, so a negative status such as
     * INFO_TRY_AGAIN_LATER comes back when no input buffer is free.
     */
    override fun dequeueInputBufferIndex(): Int = (primary as MediaCodec).dequeueInputBuffer(0)

    override fun dequeueOutputBufferIndex(info: MediaCodec.BufferInfo): Int {
        var statusCode: Int
        // While the output buffers change, keep asking.
        do {
            // Any other status, including a format change or try-again, goes back to the caller
            // unchanged.
            statusCode = (primary as MediaCodec).dequeueOutputBuffer(info, 0)
        } while (statusCode == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED)
        return statusCode
    }

    /**
     * The completion source in secondary is dropped from the tracker's pending set under the
     * tracker's lock, whatever the task's outcome.
     */
    override fun onComplete(task: Task<Any?>) {
        val tracker = primary as TaskTracker
        val taskCompletionSource = secondary as TaskCompletionSource<*>
        synchronized(tracker.lock) {
            tracker.pending.remove(taskCompletionSource)
        }
    }

    override fun getFactory(): Any? = primary

    /**
     * The entry for the Java class is reused while its reference still holds a value; if that
     * reference is empty, getOrSet computes a new holder from this instance and the class, and the
     * serializer is then read from the holder.
     */
    override fun serializerFor(kc: KClass<*>): KSerializer<*> {
        val serializerMap = secondary as ClassValueMap
        val container = serializerMap.get(kc.java) as CacheEntry
        var builder = container.reference.get()
        if (builder == null) {
            builder = container.getOrSet(SwitchLambda(5, this, kc))
        }
        return (builder as SerializerHolder).serializer
    }

    /**
     * The section is parsed only when its first byte is 0 and bit 128 of the second byte is set;
     * any other section returns without reading further.
     */
    override fun parseSectionTable(reader: ByteReader) {
        if (reader.readUnsignedByte() != 0 || (reader.readUnsignedByte() and 128) == 0) {
            return
        }
        reader.skipBytes(6)
        // Each entry takes 4 bytes, so 12 bytes left give three entries; the 4 bytes are copied
        // into the bit reader's buffer, which is then rewound to position 0.
        val streamCount = reader.bytesLeft() / 4
        for (i in 0 until streamCount) {
            val bitData = primary as BitReader
            reader.readBytes(bitData.data, 0, 4)
            bitData.setPosition(0)
            // Each entry holds a 16-bit number, 3 skipped bits and a 13-bit PID; an entry numbered
            // 0 has its PID skipped and gets no reader.
            val streamTypeOrId = bitData.readBits(16)
            bitData.skipBits(3)

            if (streamTypeOrId == 0) {
                bitData.skipBits(13)
            } else {
                val elementaryPid = bitData.readBits(13)
                val tsState = secondary as TsState
                // A PID that already has a reader keeps it, so a repeated table neither replaces
                // readers nor counts them twice in pendingReaderCount.
                if (tsState.readers.get(elementaryPid) == null) {
                    tsState.readers.put(elementaryPid, SectionReaderHolder(ProgramTableReader(tsState, elementaryPid)))
                    tsState.pendingReaderCount++
                }
            }
        }

        val parser = secondary as TsState
        // In any mode other than 2, the reader stored under key 0 is removed after one table has
        // been parsed.
        if (parser.mode != 2) {
            parser.readers.remove(0)
        }
    }

    override fun detachSurface() {
        (primary as MediaCodec).detachOutputSurface()
    }

    /**
     * The finally block makes sure loudness unregistration and codec.release still run if stop
     * throws.
     */
    override fun release() {
        val loudness = secondary as LoudnessHelper?
        val codec = primary as MediaCodec
        try {
            // Stop before release on API 30 to 32.
            if (MathUtils.sdkInt >= 30 && MathUtils.sdkInt < 33) {
                codec.stop()
            }
        } finally {
            if (MathUtils.sdkInt >= 35 && loudness != null) {
                loudness.removeCodec(codec)
            }
            codec.release()
        }
    }

    /**
     * Passing false releases the buffer without rendering it, while releaseOutputBuffer with a
     * time renders it at renderTimeNs.
     */
    override fun releaseFrame(index: Int) {
        (primary as MediaCodec).releaseOutputBuffer(index, false)
    }

    /**
     * The uri is stored in the manager's state before load runs with the Context from primary; the
     * given listener is then taken out of the manager's listeners before refresh.
     */
    override fun setDataSource(listener: SourceListener, uri: Uri) {
        val manager = secondary as SourceManager
        (manager.state as SourceState).uri = uri
        SourceManager.load(manager, primary as Context, uri)
        (manager.listeners as CopyOnWriteArrayList<Any?>).remove(listener)
        manager.refresh()
    }

    override fun setVideoScalingMode(scalingMode: Int) {
        (primary as MediaCodec).setVideoScalingMode(scalingMode)
    }

    /**
     * Only the array in primary is cleared; the one in secondary is left as it is.
     */
    fun reset() {
        (primary as SparseIntArray).clear()
    }

    fun onSeiData(timeOffsetUs: Long, nalUnitData: ParsableBytes) {
        // The header needs 9 bytes, two 4-byte ints and one type byte, and shorter data returns
        // before anything is read.
        if (nalUnitData.bytesLeft() < 9) return
        val userDataStartCode = nalUnitData.readInt()
        val userDataIdentifier = nalUnitData.readInt()
        val userDataTypeCode = nalUnitData.readUnsignedByte()

        // The reads above have advanced the position, so the consumer receives the payload after
        // the 9-byte header, and data whose header fields differ from these values is ignored.
        if (userDataStartCode == 434 && userDataIdentifier == 1195456820 && userDataTypeCode == 3) {
            SeiConsumer.consume(timeOffsetUs, nalUnitData, secondary as Array<TrackOutput>)
        }
    }

    /**
     * For each format, a new id is generated before the track and format ids are read, and
     * checkInitialized runs before each read. A mime type other than CEA-608 or CEA-708 fails the
     * precondition. Each new output gets a format copied field by field from the source format and
     * is stored at the same index.
     */
    fun initTracks(extractorOutput: ExtractorOutput, idGenerator: TrackIdGenerator) {
        val array = secondary as Array<TrackOutput>
        for (i in array.indices) {
            idGenerator.generateNewId()
            idGenerator.checkInitialized()
            val output = extractorOutput.track(idGenerator.trackId, 3)
            val mediaFormat = (primary as List<*>)[i] as TrackFormat
            val mimeType = mediaFormat.sampleMimeType
            Preconditions.checkArgument("application/cea-608" == mimeType || "application/cea-708" == mimeType,
                "Invalid closed caption mime type provided: $mimeType")
            
            val builder = TrackFormatBuilder()
            idGenerator.checkInitialized()
            builder.id = idGenerator.formatId
            builder.sampleMimeType = mimeType
            builder.selectionFlags = mediaFormat.selectionFlags
            builder.language = mediaFormat.language
            builder.accessibilityChannel = mediaFormat.accessibilityChannel
            builder.initializationData = mediaFormat.initializationData
            output.format(TrackFormat(builder))
            array[i] = output
        }
    }

    /**
     * The name-to-class map is built on the first call and cached in secondary. If the metadata
     * cannot be read, the empty map is cached too, so later calls never retry.
     */
    fun loadBackend(name: String): CctBackendFactory? {
        if (secondary == null) {
            val context = primary as Context
            var bundle: BaseBundle? = null
            try {
                val packageManager = context.getPackageManager()
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    bundle = null
                } else {
                    // Without GET_META_DATA, metaData would be null.
                    val serviceInfo = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java),
                        PackageManager.GET_META_DATA
                    )
                    if (serviceInfo == null) {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        bundle = null
                    } else {
                        bundle = serviceInfo.metaData
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                bundle = null
            }

            val mapFrom = if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                Collections.emptyMap<String, String>()
            } else {
                val backends = HashMap<String, String>()
                // Only String values under keys starting with "backend:" count; a value of "a, b"
                // under "backend:Foo" maps both "a" and "b" to "Foo". Blank names are skipped, and
                // a name listed under several keys keeps whichever key is read last.
                for (metaKey in bundle.keySet()) {
                    val value = bundle.get(metaKey)
                    if (value !is String || !metaKey.startsWith("backend:")) continue
                    
                    val split = value.split(",")
                    for (t in split) {
                        val t1 = t.trim()
                        if (!t1.isEmpty()) {
                            backends[t1] = metaKey.substring(8)
                        }
                    }
                }
                backends
            }
            secondary = mapFrom
        }

        val backends = secondary as MutableMap<String?, String?>
        // An unknown name returns null without any attempt to load a class.
        val factoryClass = backends[name] ?: return null

        try {
            // A failed load or constructor call is logged and gives null, but a class that is not
            // a CctBackendFactory makes asSubclass throw ClassCastException, which is not caught
            // here.
            return Class.forName(factoryClass)
                .asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor()
                .newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $factoryClass is not found.", e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $factoryClass.", e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $factoryClass.", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $factoryClass", e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $factoryClass", e)
        }
        return null
    }

    fun createExtractor(vararg parameters: Any?): Extractor? {
        val instantiationFlag = secondary as AtomicBoolean
        var constructor: Constructor<*>? = null
        
        // The flag doubles as the lock, so concurrent callers load the constructor one at a time.
        // A missing class sets the flag and makes this and every later call return null, and any
        // other loading error is rethrown wrapped.
        synchronized(instantiationFlag) {
            if ((secondary as AtomicBoolean).get()) {
                constructor = null
            } else {
                try {
                    constructor = (primary as ExtensionLoader).loadConstructor()
                } catch (unused: ClassNotFoundException) {
                    (secondary as AtomicBoolean).set(true)
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            }
        }

        if (constructor == null) return null
        
        // The constructor runs outside the lock, and any exception it throws, including a wrong
        // parameter count, surfaces as IllegalStateException.
        return try {
            constructor!!.newInstance(*parameters) as Extractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    companion object {
        /**
         * With groupSize of 1 or more, the result is length divided by groupSize rounded down,
         * since a trailing partial group is not counted: length 5 with groupSize 2 gives 2. With
         * groupSize 0 or below, every element adds one and the final check adds one more, giving
         * length + 1.
         */
        fun countGroups(length: Int, groupSize: Int): Int {
            var totalSize = 0
            var remainingSize = 0
            for (i in 0 until length) {
                totalSize++
                if (totalSize == groupSize) {
                    remainingSize++
                    totalSize = 0
                } else if (totalSize > groupSize) {
                    remainingSize++
                    totalSize = 1
                }
            }
            return if (totalSize + 1 > groupSize) remainingSize + 1 else remainingSize
        }
    }
}
