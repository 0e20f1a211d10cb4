/*
 * Bridges callbacks from ad SDKs, Ktor, Google Play services tasks, Custom Tabs engagement signals
 * and text and image helpers into one class. The integer type picks the role an instance plays,
 * and context holds the object that each method casts and forwards to. The secondary constructors
 * fix the type for each role, so most methods work only on an instance built with a matching
 * context; any other context ends in a ClassCastException at the cast. Most methods are one-line
 * forwards. The heavier paths are the bid token PUT request, the HTML wrapping for an ad web view,
 * and processApiRequestSuccess, which updates a shared response cache under a lock before handing
 * the response on.
 */
package app.bidding

import android.graphics.Bitmap
import android.os.Bundle
import android.os.RemoteException
import android.support.customtabs.IEngagementSignalsCallback
import android.util.Base64
import android.util.Log
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.browser.customtabs.EngagementSignalsCallback
import assets.AssetTextReader
import callbacks.CompletionListener
import callbacks.ResultListener
import callbacks.TaskCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.protobuf.InvalidProtocolBufferException
import com.moloco.sdk.internal.A_2
import com.moloco.sdk.internal.B_2
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.p_2
import com.moloco.sdk.publisher.AdShowListener
import com.moloco.sdk.publisher.InterstitialAdShowListener
import com.moloco.sdk.publisher.MolocoAd
import com.moloco.sdk.publisher.MolocoAdError
import common.IndexedAction
import common.ObjectTriple
import errors.AdLoadError
import flows.ForwardingCollector
import flows.SourceFlow
import flows.UpstreamFlow
import io.bidmachine.AdListener
import io.bidmachine.AdRequest
import io.bidmachine.AdRequestParameters
import io.bidmachine.AdView
import io.bidmachine.IAd
import io.bidmachine.NetworkAdUnitManager
import io.bidmachine.protobuf.AdCacheControl
import io.bidmachine.protobuf.AdCachePlacementControl
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.timeout
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.ParametersBuilder
import io.ktor.http.contentType
import io.ktor.http.decodeURLQueryComponent
import io.ktor.http.encodeURLParameter
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.UnknownHostException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import lambdas.IndexedLambda
import logging.LazyLog
import mediation.AdLoadCallback
import mediation.AdPlacement
import params.DecodedParameters
import registry.DefinitionRegistry
import results.Failure
import results.RequestEvent
import rewarded.RewardedAdEntry
import rewarded.RewardedShowSession
import rewardedinterstitial.RewardedInterstitialAdEntry
import rewardedinterstitial.RewardedInterstitialShowSession
import text.EditTextHelper
import text.TextViewHelper
import ui.ImageRequest
import ui.TextResultHandler

// One adapter for many callback roles; `type` selects the role and `context` holds its target.
class ListenerAdapter(@JvmField var context: Any?, @JvmField val type: Int) : AdLoadCallback,
    EngagementSignalsCallback, TaskCallback, OnUserEarnedRewardListener, AdShowListener, Flow<Any?>,
    ResultListener, CompletionListener, OnCompleteListener<Any?>, DecodedParameters, AdListener<IAd> {

    /**
     * Keeps only the asset reader as context with role 12, which is the role wrapHtml expects.
     */
    constructor(assets: AssetTextReader, definition: com.explorestack.protobuf.adcom.d_2) : this(assets, 12)

    /**
     * Stores the HTTP client as context with role 8, so fetchBidToken can cast context back to
     * HttpClient.
     */
    constructor(
        client: HttpClient,
        tokenStore: com.moloco.sdk.internal.services.bidtoken.l_2,
        tokenProvider: com.moloco.sdk.internal.services.bidtoken.h_2
    ) : this(client, 8)

    /**
     * Starts the context as an AtomicLong at zero with role 6.
     */
    constructor(definition: com.explorestack.protobuf.adcom.d_2) : this(AtomicLong(0L), 6)

    constructor(encodedParametersBuilder: ParametersBuilder) : this(encodedParametersBuilder, 22)

    constructor(defaultFactory: () -> Any?) : this(defaultFactory, 25)

    /**
     * Picks the context from the role itself: 4 gets a single-thread executor, 20 a
     * DefinitionRegistry for registerDefinition, 26 none, and any other value an
     * IndexedAction(11).
     */
    constructor(type: Int) : this(
        when (type) {
            4 -> Executors.newSingleThreadExecutor()
            20 -> DefinitionRegistry()
            26 -> null
            else -> IndexedAction(11)
        },
        type
    )

    /**
     * Wraps the view in a TextViewHelper under role 24, and the EditText constructor below does
     * the same with role 23.
     */
    constructor(view: TextView) : this(TextViewHelper(view), 24)

    constructor(text: EditText) : this(EditTextHelper(text), 23)

    /**
     * Sends a protobuf PUT to the endpoint and turns every outcome into a returned value instead
     * of a thrown one. Timeouts give -101, unknown hosts -102, any other exception -100, a non-OK
     * status its own code (for example 404), and a protobuf parse error 207.
     */
    suspend fun fetchBidToken(endpoint: String): Any {
        val response: HttpResponse
        try {
            val client = context as HttpClient
            val builder = HttpRequestBuilder()
            builder.url(endpoint)
            // Headers come from IndexedLambda bound to this adapter with index 12.
            builder.headers(IndexedLambda(this, 12))
            builder.contentType(ContentType.Application.ProtoBuf)
            builder.setBody(packRequest())
            // The request is cut off after 2800 ms, and the resulting HttpRequestTimeoutException
            // is caught below.
            builder.timeout { requestTimeoutMillis = 2800L }
            builder.method = HttpMethod.Put
            response = HttpStatement(builder, client).execute()
        } catch (e: HttpRequestTimeoutException) {
            MolocoLogger.error("BidTokenApi", "Request timeout exception", e)
            return A_2(p_2("bidtoken request failed due to timeout", -101))
        } catch (e: UnknownHostException) {
            MolocoLogger.error("BidTokenApi", "Unknown Host Request exception", e)
            return A_2(p_2("bidtoken request failed due to not being able to connect to host", -102))
        } catch (e: Exception) {
            MolocoLogger.error("BidTokenApi", "Bid Token API Request exception", e)
            return A_2(p_2("bidtoken request failed due to unknown exception", -100))
        }
        // Any status other than 200 counts as failure, including other 2xx codes, and the body is
        // then never read.
        if (response.status != HttpStatusCode.OK) {
            return A_2(p_2("bidtoken request failed", response.status.value))
        }
        // The body is read as raw bytes and parsed. When parsed.e() is false, the fallback f_2.a
        // replaces the config built from parsed.c().c().
        return try {
            val bytes = response.body<ByteArray>()
            val parsed = com.moloco.sdk.g_2.f(bytes)
            val bidToken = parsed.b()
            val pk = parsed.d()
            val config = if (parsed.e()) {
                com.moloco.sdk.internal.services.bidtoken.g_2(parsed.c().c())
            } else {
                com.moloco.sdk.internal.services.bidtoken.f_2.a
            }
            B_2(com.moloco.sdk.internal.services.bidtoken.m_2(bidToken, pk, config))
        } catch (e: InvalidProtocolBufferException) {
            A_2(p_2("Bidtoken parsing failed. Reason: $e", HttpStatusCode.MultiStatus.value))
        }
    }

    /**
     * A null context makes these InterstitialAdShowListener forwards do nothing, because of the
     * nullable cast and the safe call.
     */
    override fun onAdClicked(molocoAd: MolocoAd) {
        (context as InterstitialAdShowListener?)?.onAdClicked(molocoAd)
    }

    /**
     * Context must be an ObjectTriple of entry, placement and cache. The entry is stored under the
     * placement id, replacing any entry already there. ConcurrentHashMap rejects null keys and
     * values, so a null id or entry throws here.
     */
    override fun onAdLoaded() {
        when (type) {
            // Only role 0 stores a RewardedAdEntry. Role 14 and every other role cast the entry as
            // RewardedInterstitialAdEntry.
            0 -> {
                val holder = context as ObjectTriple
                ((holder.third as LoadedAdCache).ads as ConcurrentHashMap<Any?, Any?>)
                    .put((holder.second as AdPlacement).id, holder.first as RewardedAdEntry)
                return
            }
            14 -> {
                val holder = context as ObjectTriple
                ((holder.third as LoadedAdCache).ads as ConcurrentHashMap<Any?, Any?>)
                    .put((holder.second as AdPlacement).id, holder.first as RewardedInterstitialAdEntry)
                return
            }
            else -> {
                val holder = context as ObjectTriple
                ((holder.third as LoadedAdCache).ads as ConcurrentHashMap<Any?, Any?>)
                    .put((holder.second as AdPlacement).id, holder.first as RewardedInterstitialAdEntry)
                return
            }
        }
    }

    override fun onAdShowFailed(molocoAdError: MolocoAdError) {
        (context as InterstitialAdShowListener?)?.onAdShowFailed(molocoAdError)
    }

    /**
     * The AdView methods report the AdView itself, not the IAd, to its optional external listener.
     * A missing listener skips the call.
     */
    override fun onAdClicked(ad: IAd) {
        val c = context as AdView
        c.externalListener?.onAdClicked(c)
    }

    override fun onAdShowFailed(ad: IAd, error: AdLoadError) {
        val c = context as AdView
        c.externalListener?.onAdShowFailed(c, error)
    }

    override fun onAdLoaded(ad: IAd) {
        val c = context as AdView
        c.externalListener?.onAdLoaded(c)
        // Show starts only after the external listener has been told the ad loaded, so the
        // listener sees the load before any show events.
        c.performShow()
    }

    /**
     * Context must be an ImageRequest, and its listener receives the OnComplete event.
     */
    override fun notifyComplete() {
        (context as ImageRequest).listener.onEvent(RequestEvent.OnComplete)
    }

    private fun ignoreFailure(error: Failure) {}

    /**
     * Builds a fresh snapshot from the builder on each call, so values appended later do not show
     * in a set returned earlier.
     */
    override fun entries(): Set<Map.Entry<String, List<String>>> {
        return (context as ParametersBuilder).build().entries()
    }

    /**
     * Each call reads both scripts through the asset reader, and a failed read ends the call with
     * an IOException.
     */
    @Throws(IOException::class)
    fun wrapHtml(html: String): String {
        val c = context as AssetTextReader
        val mraid = c.read("mraid.js")
        val mraidBridge = c.read("mraid-bridge.js")
        // The ad markup gets mraid.js inlined and runs inside a sandboxed iframe as a base64 data URL
        val bytes = ("\n        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> \n        <style> body { margin:0; padding:0; overflow:hidden; } </style>\n        "
            .plus(html))
            .replace("<script src=\"mraid.js\"></script>", "<script>$mraid</script>", false)
            .trimIndent()
            .toByteArray(Charsets.UTF_8)
        // NO_WRAP keeps the base64 on one line. A line break inside the src attribute would break
        // the data URL.
        val encodedHtml: String = Base64.encodeToString(bytes, Base64.NO_WRAP)
        // The bridge script runs in the outer page, while the ad and the inlined mraid.js run
        // inside the iframe. The replacement above matches only that exact script tag, so other
        // spellings of it stay as external script references.
        return ("\n            <script>" + mraidBridge + "</script>\n            " +
                "<iframe id=\"adFrame\"\n                " +
                "style=\"width:100vw; height:100vh; border:none;\"\n                " +
                "src=\"data:text/html;base64," + encodedHtml + "\"\n                " +
                "sandbox=\"allow-scripts allow-same-origin\"\n            >\n            " +
                "</iframe>\n        ").trimIndent()
    }

    /**
     * Each collect starts a new collection of the upstream. Role 10 reads an UpstreamFlow through
     * ForwardingCollector role 3, and any other role reads a SourceFlow through role 4.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (type) {
            10 -> (context as UpstreamFlow).collect(ForwardingCollector(collector, 3))
            else -> (context as SourceFlow).collect(ForwardingCollector(collector, 4))
        }
    }

    /**
     * Only role 17 passes the failure to its TextResultHandler. Every other role drops it without
     * a trace.
     */
    override fun onFailure(error: Failure) {
        when (type) {
            17 -> (context as TextResultHandler).onError(error)
            else -> return
        }
    }

    /**
     * The builder holds encoded keys, so the name is encoded before the lookup and each value is
     * decoded with plus as space. For example, "a b" is looked up as "a%20b", and a stored "x+y"
     * comes back as "x y". An absent name gives null, not an empty list.
     */
    override fun getAll(name: String): List<String>? {
        val encodedName = name.encodeURLParameter()
        val list = (context as ParametersBuilder).getAll(encodedName)
        if (list != null) {
            return list.map { it.decodeURLQueryComponent(plusIsSpace = true) }
        }
        return null
    }

    /**
     * Role 27 hands the failure to its AdRequest. The other path first clears the network auction
     * with a null result, then passes the error to the f_2 target only if c.c() returns one, and
     * calls c.b() in both cases.
     */
    fun processApiRequestFail(error: AdLoadError) {
        when (type) {
            27 -> (context as AdRequest<*, *>).processApiRequestFail(error)
            else -> {
                val c = context as io.bidmachine.n_2
                (c.e as NetworkAdUnitManager).notifyNetworkAuctionResult(null)
                (c.e as NetworkAdUnitManager).notifyNetworkClearAuction()
                val target = c.c()
                if (target != null) {
                    val f = target as io.bidmachine.f_2
                    f.c.processApiRequestLoadedFail(f.b, error)
                }
                c.b()
            }
        }
    }

    /**
     * Role 27 forwards directly. On the other path, the response counts as undeliverable when
     * either AtomicBoolean is set or the weak reference has been cleared. That decides the value
     * passed to response.j before the cache is touched.
     */
    fun processApiRequestSuccess(response: io.bidmachine.l_2) {
        when (type) {
            27 -> (context as AdRequest<*, *>).processApiRequestSuccess(response)
            else -> {
                val c = context as io.bidmachine.n_2
                val undeliverable = (c.h as AtomicBoolean).get() || (c.g as AtomicBoolean).get() ||
                        (c.f as WeakReference<*>).get() == null
                response.j(if (undeliverable) 1 else 2)
                val cacheManager = io.bidmachine.p_2.a()
                if (response.k == AdCacheControl.AD_CACHE_CONTROL_ENABLED) {
                    LazyLog.d("AdResponseManager", io.bidmachine.c_2(response, 17))
                    // Every read and change of the shared cache list happens under cacheManager.a.
                    // The counts and picks below must come from one consistent pass over the list.
                    synchronized(cacheManager.a) {
                        val parameters: AdRequestParameters = response.c
                        val cache = cacheManager.b as ArrayList<io.bidmachine.l_2>
                        var firstRetained: io.bidmachine.l_2? = null
                        var cheapest: io.bidmachine.l_2? = null
                        var retainedCount = 0
                        var matchedCount = 0
                        // Only entries whose parameters match this request are counted. Among
                        // those with g() equal to 1, cheapest keeps the lowest i.c, and on a tie
                        // the earlier entry stays. Entries with g() equal to 2 are counted, and
                        // the first one is remembered.
                        for (cached in cache) {
                            if (!parameters.isParametersMatched(cached.c)) {
                                continue
                            }
                            matchedCount++
                            if (cached.g() == 1) {
                                if (cheapest != null && !(cheapest.i.c > cached.i.c)) {
                                    continue
                                }
                                cheapest = cached
                                continue
                            }
                            if (cached.g() == 2) {
                                retainedCount++
                                if (firstRetained == null) {
                                    firstRetained = cached
                                }
                            }
                        }
                        // Pick the entry to evict if the placement's cache is full
                        val evictionCandidate: io.bidmachine.l_2?
                        if (response.g() == 2 && firstRetained != null) {
                            // The retain limit falls back to 2 when no control exists or its value
                            // is zero or less. Once it is reached, firstRetained is switched by
                            // j(1) even if nothing is evicted later. For example, with limit 2,
                            // two g()==2 entries, and a cheapest i.c no higher than the first
                            // one's, the cheapest becomes the candidate.
                            val retainControl =
                                io.bidmachine.p_2.d[parameters.adsType.getName()] as AdCachePlacementControl?
                            val maxRetainCount = retainControl?.maxRetainCount ?: 0
                            if (retainedCount >= (if (maxRetainCount <= 0) 2 else maxRetainCount)) {
                                firstRetained.j(1)
                                evictionCandidate =
                                    if (cheapest != null && !(cheapest.i.c > firstRetained.i.c)) cheapest else firstRetained
                            } else {
                                evictionCandidate = cheapest
                            }
                        } else {
                            evictionCandidate = cheapest
                        }
                        // The size limit falls back to 8. When the matched entries reach it, the
                        // new response replaces the candidate only if its i.c is at least the
                        // candidate's; otherwise the response is left out of the cache.
                        val sizeControl =
                            io.bidmachine.p_2.d[parameters.adsType.getName()] as AdCachePlacementControl?
                        val maxCacheSize = sizeControl?.maxCacheSize ?: 0
                        if (matchedCount >= (if (maxCacheSize <= 0) 8 else maxCacheSize) && evictionCandidate != null) {
                            if (response.i.c >= evictionCandidate.i.c) {
                                // The candidate is marked with h(true) before it leaves the list.
                                evictionCandidate.h(true)
                                cache.remove(evictionCandidate)
                                cache.add(response)
                            }
                        } else {
                            // Without a full cache or without a candidate, the response is
                            // appended, so the match count may pass the limit.
                            cache.add(response)
                        }
                    }
                }
                // An undeliverable response gets i() and skips the c.b() call. Otherwise the
                // auction result goes out first, and the auction URL is set on the request before
                // it receives the response.
                if (undeliverable) {
                    response.i()
                } else {
                    (c.e as NetworkAdUnitManager).notifyNetworkAuctionResult(response.n)
                    val target = c.c()
                    if (target != null) {
                        val f = target as io.bidmachine.f_2
                        val adRequest = f.c
                        adRequest.setAuctionUrl(f.a)
                        adRequest.processApiRequestSuccess(response)
                    } else {
                        // With no target, the response is set back with j(1) and still counts as
                        // handled, since c.b() follows.
                        response.j(1)
                    }
                    c.b()
                }
            }
        }
    }

    /**
     * Needs the role 20 context, which the Int constructor creates.
     */
    fun registerDefinition(definition: com.explorestack.protobuf.adcom.d_2) {
        (context as DefinitionRegistry).resolve(definition)
    }

    /**
     * Names are decoded without plus-as-space, matching the %20 encoding that appendAll and getAll
     * use for names.
     */
    override fun names(): Set<String> {
        return (context as ParametersBuilder).names().map { it.decodeURLQueryComponent() }.toSet()
    }

    override fun onAdExpired(ad: IAd) {
        val c = context as AdView
        c.externalListener?.onAdExpired(c)
    }

    override fun onAdHidden(molocoAd: MolocoAd) {
        (context as InterstitialAdShowListener?)?.onAdHidden(molocoAd)
    }

    override fun onAdImpression(ad: IAd) {
        val c = context as AdView
        c.externalListener?.onAdImpression(c)
    }

    override fun onAdLoadFailed(ad: IAd, bMError: AdLoadError) {
        val c = context as AdView
        c.externalListener?.onAdLoadFailed(c, bMError)
    }

    override fun onAdShowSuccess(molocoAd: MolocoAd) {
        (context as InterstitialAdShowListener?)?.onAdShowSuccess(molocoAd)
    }

    /**
     * Resumes a suspended caller from a Play services Task. The exception is checked first. A task
     * that is canceled but has no exception cancels the continuation, and only a clean, uncanceled
     * task resumes with its result.
     */
    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
        val continuation = context as CancellableContinuation<Any?>
        if (exception == null) {
            if (task.isCanceled) {
                continuation.cancel(null)
                return
            }
            continuation.resume(task.result)
            return
        }
        continuation.resumeWithException(exception)
    }

    /**
     * Forwards to the remote callback. RemoteException is logged and swallowed so that the
     * engagement signal caller keeps running. Other exceptions still propagate.
     */
    override fun onGreatestScrollPercentageIncreased(scrollPercentage: Int, extras: Bundle) {
        try {
            (context as IEngagementSignalsCallback).onGreatestScrollPercentageIncreased(scrollPercentage, extras)
        } catch (e: RemoteException) {
            Log.e("EngagementSigsCallbkRmt", "RemoteException during IEngagementSignalsCallback transaction")
        }
    }

    override fun onSessionEnded(isVerticalScrollPresent: Boolean, extras: Bundle) {
        try {
            (context as IEngagementSignalsCallback).onSessionEnded(isVerticalScrollPresent, extras)
        } catch (e: RemoteException) {
            Log.e("EngagementSigsCallbkRmt", "RemoteException during IEngagementSignalsCallback transaction")
        }
    }

    /**
     * Role 17 expects a String for its TextResultHandler. Every other role expects a Bitmap and
     * puts it into the ImageRequest's ImageView, so data of another type throws at the cast.
     */
    override fun onSuccess(data: Any?) {
        when (type) {
            17 -> {
                val s = data as String
                (context as TextResultHandler).onResult(s)
            }
            else -> {
                val bitmap = data as Bitmap
                ((context as ImageRequest).imageView as ImageView).setImageBitmap(bitmap)
            }
        }
    }

    /**
     * The RewardItem is not passed on. Role 5 notifies the rewarded session, and every other role
     * notifies the rewarded interstitial session.
     */
    override fun onUserEarnedReward(item: RewardItem) {
        when (type) {
            5 -> (context as RewardedShowSession).callback.onUserEarnedReward()
            else -> (context as RewardedInterstitialShowSession).callback.onUserEarnedReward()
        }
    }

    override fun onVerticalScrollEvent(isDirectionUp: Boolean, extras: Bundle) {
        try {
            (context as IEngagementSignalsCallback).onVerticalScrollEvent(isDirectionUp, extras)
        } catch (e: RemoteException) {
            Log.e("EngagementSigsCallbkRmt", "RemoteException during IEngagementSignalsCallback transaction")
        }
    }

    /**
     * Values are encoded with spaces as plus, so "x y" is stored as "x+y", which getAll decodes
     * back. The name is encoded the same way getAll encodes it for lookup.
     */
    override fun appendAll(values: Iterable<String>, name: String) {
        val encodedName = name.encodeURLParameter()
        val encodedValues = values.map { it.encodeURLParameter(spaceToPlus = true) }
        (context as ParametersBuilder).appendAll(encodedName, encodedValues)
    }

    companion object {
        @JvmStatic
        fun packRequest(): ByteArray {
            val request = com.moloco.sdk.c_2.b().build() as com.moloco.sdk.c_2
            return request.toByteArray()
        }
    }
}
