/*
 * Holds top-level helpers for views, activities, intents and value conversion. openUrl turns a URL
 * into a VIEW intent, and setPreferredStoreComponent picks an explicit activity for that intent,
 * preferring the com.android.vending package. finishActivity closes an activity and then calls
 * disableTransition to suppress the animation.
 */
package app.support

import app.convert.ValueConverter

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import java.net.URLDecoder
import java.util.Locale
import kotlin.math.roundToInt

/**
 * intConverter backs the toInteger property at the end of this file.
 */
val intConverter = ValueConverter(2)
val booleanConverter = ValueConverter(3)
val stringConverter = ValueConverter(1)

fun matchParentParams(): ViewGroup.LayoutParams =
    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

/**
 * Invalid input returns null instead of throwing.
 */
fun String.decodeBase64(flags: Int): ByteArray? {
    return runCatching {
        Base64.decode(toByteArray(Charsets.UTF_8), flags)
    }.getOrNull()
}

fun Context.dpToPx(dp: Float): Int {
    // For example, 10 dp at density 2.75 gives 27.5, truncated to 27 px.
    return if (dp == 0.0F) 0 else TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
}

/**
 * Matches keys without regard to case, using the default locale. A null or empty key returns null,
 * null items are skipped, and the first match wins.
 */
fun Array<KeyedItem?>.findByKey(key: String?): KeyedItem? {
    if (key.isNullOrEmpty()) return null

    val normalizedKey = key.lowercase(Locale.getDefault())

    return this.firstOrNull { item ->
        item?.getKey()?.lowercase(Locale.getDefault()) == normalizedKey
    }
}

/**
 * Resolves the activities that can handle the intent. An entry from com.android.vending is
 * preferred; otherwise the first result is used. When nothing resolves, the method returns false
 * and the intent is left unchanged.
 */
fun Context.setPreferredStoreComponent(intent: Intent): Boolean {
    val results = packageManager.queryIntentActivities(intent, 0)
    if (results.isNotEmpty()) {
        val preferred =
            results.firstOrNull { it.activityInfo.packageName == "com.android.vending" }

        val playStore =
            preferred?.activityInfo?.let { ComponentName(it.packageName, it.name) }

        val componentName =
            playStore ?: results.firstOrNull()?.activityInfo?.let {
                ComponentName(it.packageName, it.name)
            }

        if (componentName != null) {
            intent.component = componentName
            return true
        }
    }

    return false
}

/**
 * Walks up the parents and returns the first one whose id is android.R.id.content. If there is
 * none, it returns the topmost View ancestor, or null when the direct parent is not a View.
 */
fun View.findContentRoot(): View? {
    var parentView: View? = null
    var currentParent = parent
    while (currentParent is View) {
        val parentCurrent = currentParent.getId()
        if (parentCurrent == android.R.id.content) {
            return currentParent
        }
        parentView = currentParent
        currentParent = currentParent.getParent()
    }
    return parentView
}

fun Activity.finishActivity() {
    finish()
    // Runs after finish() so that the finish animation is the one overridden.
    disableTransition()
}

fun View?.runOnMainThread() {
    if (this == null) return
    MainThread.post(
        ViewAction(this, 0)
    )
}


fun Context.openUrl(url: String?): Boolean {
    if (url.isNullOrEmpty()) return false

    return runCatching {
        val uri = Uri.parse(url)
        var intent = Intent(Intent.ACTION_VIEW, uri)
        // NEW_TASK lets this start an activity from a Context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (!setPreferredStoreComponent(intent)) {
            val normalizedUrl = URLDecoder.decode(
                url,
                Charsets.UTF_8.name()
            )

            val altUri = Uri.parse(normalizedUrl)
            intent = Intent(Intent.ACTION_VIEW, altUri)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            setPreferredStoreComponent(intent)
        }

        // Runs even when the retry resolved nothing; the platform then decides the target, and an
        // error here is turned into false.
        startActivity(intent)
        true
    }.getOrDefault(false)
}

/**
 * Any throwable raised while parsing or resolving gives null.
 */
fun parseUri(url: String): Uri? {
    return try {
        val uri = Uri.parse(url)
        // With no scheme and no leading "/", ImageConfig.resolveUri is tried.
        // Its result is used only if it has a scheme or passes that same check.
        val isNotSchemeInvalid = uri.scheme.isNullOrEmpty() && !url.startsWith("/")

        if (isNotSchemeInvalid) {
            val resolved = ImageConfig.resolveUri(url)
            if (resolved != null) {
                val resolvedScheme = resolved.scheme
                val shouldUseResolved = !resolvedScheme.isNullOrEmpty() ||
                        resolved.toString().startsWith("/")

                return if (shouldUseResolved) resolved else uri
            }
        }

        uri
    } catch (_: Throwable) {
        null
    }
}

/**
 * Returns null when the parent is not a ViewGroup.
 */
fun View.detachFromParent(): Unit? = (parent as? ViewGroup)?.removeView(this)

/**
 * On API 34 and higher, the open and close overrides are tried first. If either throws, the code
 * falls back to the deprecated call, whose own errors are ignored.
 */
fun Activity.disableTransition() {
    if (Build.VERSION.SDK_INT >= 34) {
        val success = runCatching {
            Api34Helper.overrideOpenTransition(this)
            Api34Helper.overrideCloseTransition(this)
            true
        }.getOrDefault(false)

        if (success) return
    }

    runCatching {
        @Suppress("DEPRECATION")
        overridePendingTransition(0, 0)
    }
}

val Any?.toInteger: Int? get() = intConverter.convert(this) as Int?

fun Int?.toPercent(): Float = (this!!.toFloat() / 255.0f * 100).roundToInt() / 100.0f
