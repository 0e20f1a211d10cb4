package app.device

import app.emoji.AdManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.emoji2.text.h_2
import app.support.ActionTask
import caching.Lazies
import codec.CodecAdapter
import codec.CodecAdapterFactory
import com.moloco.sdk.common_adapter_internal.a_2
import com.moloco.sdk.internal.MolocoLogger
import callback.AppCallback
import core.ProductDetailsListener
import factories.IndexedFactory
import factories.PairedFactory
import io.bidmachine.media3.common.b_2
import mime.MimeTypeUtils
import playback.CodecConfiguration
import runtime.CombinedFactory
import runtime.ComponentFactories
import runtime.RuntimeComponent
import styles.Attrs
import tasks.DefaultPolicy
import tasks.TaskBundle
import textstyle.TextStyleSource
import threads.CodecThreadSupplier
import util.Logger
import util.MathUtils
import util.NamedThreadFactory
import work.WorkAssembler
import work.WorkInitializer
import java.io.IOException
import java.net.URLConnection
import java.util.Locale
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class AndroidEnvironment() : CodecAdapterFactory, TextStyleSource, h_2 {

    /**
     * Stays null only after the no-argument constructor until a caller sets it. Most methods
     * dereference it with !! and throw NullPointerException when it is missing; buildComponent
     * throws IllegalStateException instead.
     */
    @JvmField
    var context: Context? = null

    /**
     * Keeps the given context exactly as passed, so an Activity context stays an Activity context.
     */
    constructor(context: Context, marker: Short) : this() {
        this.context = context
    }

    constructor(context: Context, variant: Int) : this() {
        // Only variant 9 keeps the passed context; any other value, for example 0, stores its
        // application context instead.
        this.context = when (variant) {
            9 -> context
            else -> context.applicationContext
        }
    }

    /** Runs the load on a single background thread that is released when idle. */
    override fun a(e: AdManager) {
        val f = NamedThreadFactory("EmojiCompatInitializer", 1)
        // Core size 0, at most one thread, and an unbounded deque: loads submitted while the
        // worker is busy wait in the queue and run one at a time.
        val t = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque(), f)
        // With a core size of 0 the worker is created on demand and exits after 15 idle seconds,
        // so nothing keeps a thread alive between loads.
        t.allowCoreThreadTimeOut(true)
        // The task is handed this environment, the manager and its own executor.
        t.execute(ActionTask(this, e, t, 21))
    }

    /** Creates a MediaCodecAdapter instance that will later be used by Media3 to decode a frame(s) */
    @Throws(IOException::class)
    override fun createCodecAdapter(t: CodecConfiguration): CodecAdapter {
        // Uses the asynchronous adapter on SDK 31 and up, or on SDK 28 to 30 when a context is set
        // and the device reports the TV-screen system feature; below 23 the result is always
        // false. For example, SDK 29 on a device without the feature takes the synchronous branch.
        val b = MathUtils.SDK_INT >= 23 && (MathUtils.SDK_INT >= 31 || (context != null &&
                        MathUtils.SDK_INT >= 28 &&
                        context!!.packageManager.hasSystemFeature("com.amazon.hardware.tv_screen")))
        return if (b) {
            // Throws ClassCastException if the configuration's format is not a b_2.
            val c: Int = MimeTypeUtils.trackTypeOf((t.format as b_2).n)
            Logger.info(
                "DMCodecAdapterFactory",
                "Creating an asynchronous MediaCodec adapter for track type ${MathUtils.trackTypeName(c)}"
            )
            // Both thread suppliers receive the same track type and differ only in their second
            // argument.
            ProductDetailsListener( 6, CodecThreadSupplier(c, 2), CodecThreadSupplier(c, 3)).createCodecAdapter(t)
        } else {
            AppCallback(20).createCodecAdapter(t)
        }
    }

    @Throws(IOException::class)
    fun readAssetText(name: String): String = context!!.assets.open(name).bufferedReader().use { it.readText() }

    fun openCustomTab(uri: String): Boolean {
        try {
            CustomTabsIntent.Builder().setShowTitle(true).build().apply {
                // NEW_TASK is required when the stored context is not an Activity, such as the
                // application context kept by the variant constructor.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.launchUrl(context!!, Uri.parse(uri))
            return true
        } catch (e: Exception) {
            MolocoLogger.error("TabLauncher", "tryStartCustomTabs exception", e)
        }
        return false
    }

    fun buildComponent(): RuntimeComponent {
        val ctx = context ?: throw IllegalStateException("${Context::class.java.canonicalName} must be set")
        // Order matters: each factory is built from ones assigned above it, such as
        // secondaryFactory from contextFactory and combined from secondaryFactory and cachedEntry.
        // The same contextEntry and combined instances are shared by every dependent, and most
        // providers are wrapped with Lazies.of.
        return RuntimeComponent().apply {
            rootProvider = Lazies.of(ComponentFactories.INSTANCE)
            val contextEntry = IndexedFactory(ctx, 3)
            contextFactory = contextEntry
            derivedProvider = Lazies.of(PairedFactory(contextEntry, IndexedFactory(contextEntry, 0), 0))
            secondaryFactory = IndexedFactory(contextFactory, 2)
            val cachedEntry = Lazies.of(IndexedFactory(contextFactory, 1))
            val combined = Lazies.of(PairedFactory(secondaryFactory, cachedEntry, 1))
            combinedProvider = combined
            // The scheduler is not wrapped with Lazies.of and is passed directly to the three
            // runtime parts below.
            val scheduler = CombinedFactory(contextFactory, combined, DefaultPolicy(), 1)
            runtimeProvider = Lazies.of(CombinedFactory(
                TaskBundle(rootProvider, derivedProvider, scheduler, combined, combined),
                WorkAssembler(contextFactory, derivedProvider, combined, scheduler, rootProvider, combined, combined),
                WorkInitializer(rootProvider, combined, scheduler, combined),
                0
            ))
        }
    }

    /** Maps the screen size in dp to a size class from 2 (smallest) to 5 (largest). */
    fun getScreenSizeClass() = context!!.resources.configuration.run {
        // Branches are tested in order and the first match wins. A tablet with
        // smallestScreenWidthDp 720 gives 5, a phone 411 dp wide gives 3, a 320 dp wide screen
        // gives 2, and a 540 dp wide window falls to 4.
        when {
            smallestScreenWidthDp > 600 -> 5
            screenWidthDp > 600 -> 5
            screenWidthDp > 960 && screenHeightDp > 720 -> 5
            screenWidthDp > 720 && screenHeightDp > 960 -> 5
            screenWidthDp < 500 -> when {
                screenWidthDp > 640 && screenHeightDp > 480 -> 4
                screenWidthDp > 480 && screenHeightDp > 640 -> 4
                screenWidthDp >= 360 -> 3
                else -> 2
            }

            else -> 4
        }
    }

    fun getMaxHeight(): Int {
        val ctx = context!!
        val a = ctx.obtainStyledAttributes(null, Attrs.STYLE_ATTRS, 2130968583, 0)

        // getLayoutDimension can also return the negative MATCH_PARENT or WRAP_CONTENT constants,
        // and minOf below keeps such a negative value.
        val minHeight = a.getLayoutDimension(13, 0)

        val isTvMode = context!!.resources.getBoolean(2131034113)

        // When the boolean resource is true the attribute value is returned unchanged; otherwise
        // it is capped by the dimension resource.
        val height = if (isTvMode) minHeight else minOf(minHeight, ctx.resources.getDimensionPixelSize(2131165193))
        // The TypedArray must be recycled, and only after all reads from it are done.
        a.recycle()
        return height
    }

    fun getScreenInfo(): a_2 {
        val ctx = context!!
        // Without a WindowManager, every field of the result is zero.
        val windowService: WindowManager = ContextCompat
                .getSystemService(ctx, WindowManager::class.java) ?: return a_2(0, 0, 0f, 0f, 0, 0f)

        // On Android R and later, the pixel size comes from the current window bounds while
        // density comes from resources; older releases use the display's real metrics.
        val dm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            DisplayMetrics()
                    .apply {
                        density = ctx.resources.displayMetrics.density
                        densityDpi = ctx.resources.displayMetrics.densityDpi

                        widthPixels = windowService.currentWindowMetrics.bounds.width()
                        heightPixels = windowService.currentWindowMetrics.bounds.height()
                    }
        } else {
            DisplayMetrics().also { windowService.defaultDisplay.getRealMetrics(it) }
        }

        // Sizes are given in pixels, then in dp as pixels divided by density; for example, 1080 px
        // at density 2.625 gives about 411.4 dp.
        return a_2(
                dm.widthPixels,
                dm.heightPixels,

                dm.widthPixels / dm.density,
                dm.heightPixels / dm.density,

                dm.densityDpi,
                dm.density
        )
    }

    companion object {
        @JvmStatic
        fun create(context: Context) = AndroidEnvironment().apply { this.context = context }

        @JvmStatic
        fun guessMimeType(path: String): String {
            val contentType: String? = URLConnection.guessContentTypeFromName(path)
            return contentType ?: run {
                val lastDotIndex = path.lastIndexOf('.')
                if (lastDotIndex != -1) {
                    val i = path.substring(lastDotIndex + 1)
                                    .lowercase(Locale.getDefault())
                    when (i) {
                        "bmp"  -> "image/bmp"
                        "gif"  -> "image/gif"
                        "jpg" ,
                        "jpeg",
                        "pjpeg",
                        "pjp",
                        "jfif" -> "image/jpeg"
                        "png"  -> "image/png"
                        "apng" -> "image/apng"
                        "tif" ,
                        "tiff" -> "image/tiff"
                        "webp" -> "image/webp"
                        "ico"  -> "image/x-icon"
                        "svg" ,
                        "svgz" -> "image/svg+xml"
                        "js",
                        "mjs"  -> "text/javascript"
                        "json" -> "application/json"
                        "xml"  -> "text/xml"

                        "css" -> "text/css"
                        "htm",
                        "html",
                        "shtm",
                        "shtml",
                        "ehtml" -> "text/html"
                        "mht" ,
                        "mhtml" -> "multipart/related"

                        "wasm" -> "application/wasm"

                        "m4v" ,
                        "mp4" -> "video/mp4"

                        "mpg",
                        "mpeg" -> "video/mpeg"

                        "webm" -> "video/webm"

                        "ogv" ,
                        "ogm" -> "video/ogg"

                        "mp3" -> "audio/mpeg"

                        "m4a" -> "audio/x-m4a"

                        "oga" ,
                        "opus" ,
                        "ogg" -> "audio/ogg"

                        "flac" -> "audio/flac"

                        "wav" -> "audio/wav"

                        "xhtml" ,
                        "xhtm" ,
                        "xht" -> "application/xhtml+xml"

                        "zip" -> "application/zip"

                        "tgz" ,
                        "gz" -> "application/gzip"

                        "pdf" -> "application/pdf"

                        "woff" ->  "application/font-woff"

                        else -> null
                    }
                } else null
            } ?: "text/plain"
        }
    }

}
