/*
 * A single class whose methods each expect the untyped slots first and second to hold the objects
 * placed there by a particular constructor, so each method only works on an instance built for its
 * role. The roles include adding and later removing a lifecycle observer, a size-bounded bitmap
 * memory cache that passes oversized bitmaps to a second cache, a per-class serializer cache, a
 * flow that hands a failure to a recovery action, a reader of an annotation's name, a state poster
 * and a lazily copied read-only map. The default kind-only constructor also opens the shared Room
 * database under a lock. Roles with no dedicated constructor, such as crash reporting, completion
 * cleanup and main-thread dispatch, read slots filled by the generic three-argument constructor.
 */
package app.database

import android.graphics.Bitmap
import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import app.ui.view.LifecycleDispatcher
import cn.thinkingdata.analytics.TDPresetProperties
import cn.thinkingdata.analytics.ThinkingAnalyticsSDK
import cn.thinkingdata.analytics.p_2
import coil.memory.MemoryCache
import com.cymetec.room.cardgameAppDatabase
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.k_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.o_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.q_2
import dispatch.EventRunnable
import events.PendingEvent
import java.io.File
import java.io.UnsupportedEncodingException
import java.lang.reflect.AccessibleObject
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.KSerializer
import org.json.JSONException
import org.json.JSONObject
import reflection.AccessibleObjectVisitor
import app.core.AdManager as AppRuntime

// One type serving several roles; `kind` tells which role an instance was built for.
class AppHelper : androidx.work.w_2, Flow<Any?>, AccessibleObjectVisitor, q_2, o_2, p_2, jb.m0_2<Any?>,
    OnCompleteListener<Any?>, x2.g_2 {

    /**
     * Fixed at construction; the constructors taking typed arguments choose 10, 1, 15, 6, 12, 2 or
     * 8 themselves, and toString only special-cases 1.
     */
    @JvmField
    val kind: Int

    /**
     * Role-dependent: a Lifecycle for kind 10, the overflow cache for 15, the source Flow for 6,
     * the compute function for 12, the annotation for 8, a HashMap for 3, MutableLiveData for 5
     * and an executor for the default branch.
     */
    @JvmField
    var first: Any? = null

    /**
     * For kind 8 it stays null until invoke finds a non-empty name, and for kind 3 it stays null
     * until the first snapshot is cached here.
     */
    @JvmField
    var second: Any? = null

    /**
     * Caller-defined roles: process expects a String and a File here, onComplete an owner and a
     * TaskCompletionSource, and dispatchOnMain a Handler in first.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * The observer is registered immediately and kept in second, so destroy can remove exactly
     * this instance later.
     */
    constructor(lifecycle: Lifecycle, firstCallback: androidx.activity.z_2, secondCallback: androidx.activity.z_2) {
        this.kind = 10
        this.first = lifecycle
        val observer = LifecycleDispatcher(2, firstCallback, secondCallback)
        this.second = observer
        lifecycle.addObserver(observer)
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> {
                this.first = HashMap<Any?, Any?>()
            }
            5 -> {
                this.first = MutableLiveData<Ib.b_2>()
                this.second = e2.j_2<Any?>()
                // Runs only after both slots are assigned, because applyState casts both first and
                // second.
                applyState(androidx.work.w_2.z8)
            }
            // Kind 7 leaves both slots null.
            7 -> {
            }
            else -> {
                // Every kind except 3, 5 and 7 reaches this branch, so each such instance gets its
                // own single-thread executor but shares one database.
                this.first = Executors.newSingleThreadExecutor()
                val context = AppRuntime.getInstance().context
                // Double-checked locking: the outer check skips the lock once the database exists,
                // and the inner check stops a second thread that waited on the lock from building
                // another one.
                if (cardgameAppDatabase.instance == null) {
                    val lock = cardgameAppDatabase.lock
                    lock.lock()
                    try {
                        if (cardgameAppDatabase.instance == null) {
                            val builder = Room.databaseBuilder(
                                context.applicationContext,
                                cardgameAppDatabase::class.java,
                                "card_basic-data.db"
                            )
                            // The migration must be registered before build() builds the database.
                            builder.addMigrations(cardgameAppDatabase.migration1To2)
                            cardgameAppDatabase.instance = builder.build()
                        }
                    } finally {
                        // Released in finally so that a failing build() does not leave the lock
                        // held.
                        lock.unlock()
                    }
                }
                this.second = cardgameAppDatabase.instance
            }
        }
    }

    constructor(row: C0.f_2) {
        this.kind = 1
        this.second = row
    }

    /**
     * Kind 15: entries that fit stay in the LRU cache in second, while e passes oversized bitmaps
     * to the cache in first.
     */
    constructor(maxSize: Int, weakCache: app.cache.EvictingBitmapCache) {
        this.kind = 15
        this.first = weakCache
        this.second = app.cache.BitmapLruCache(maxSize, this)
    }

    constructor(flow: Flow<Any?>, action: suspend (FlowCollector<Any?>, Throwable) -> Unit) {
        this.kind = 6
        this.first = flow
        this.second = action
    }

    /**
     * Kind 12: the map caches one wrapped result per Java class, so compute normally runs once per
     * class.
     */
    constructor(compute: (KClass<*>) -> KSerializer<*>?) {
        this.kind = 12
        this.first = compute
        this.second = ConcurrentHashMap<Class<*>, Any>()
    }

    constructor(source: A5.b0_2, values: IntArray) {
        this.kind = 2
        this.first = A5.I_2.u(source)
        this.second = values
    }

    /**
     * Kind 8: pair with invoke, which fills second with the annotation's name.
     */
    constructor(annotation: Annotation) {
        this.kind = 8
        this.first = annotation
    }

    companion object {
        @Volatile
        @JvmField
        var instance: AppHelper? = null
    }

    /**
     * Forwards to the listener in first; does nothing when first is null.
     */
    override fun a() {
        val listener = first as q_2?
        listener?.a()
    }

    /**
     * Levels of 40 and above clear the cache, 10 to 19 halve it (size 800 trims to 400), and every
     * other level leaves it unchanged.
     */
    override fun a(level: Int) {
        val cache = second as app.cache.BitmapLruCache
        // 40 and 10..19 are the ComponentCallbacks2 trim levels
        if (level >= 40) {
            cache.evictAll()
            return
        }
        if (10 <= level && level < 20) {
            cache.trimToSize(cache.size() / 2)
        }
    }

    /**
     * Only a Method called "name" is used: it is invoked on the annotation in first, and a
     * non-empty result replaces second while an empty one keeps the previous value.
     */
    override fun invoke(task: AccessibleObject) {
        val method = task as Method
        if ("name" == method.name) {
            try {

                val name = method.invoke(first as Annotation) as String
                if (name.isNotEmpty()) {
                    second = name
                }

            } catch (e: IllegalAccessException) {
                //ignore method call if anything throw exception
            } catch (e: InvocationTargetException) {
                //ignore method call if any exception thrown
            }
        }
    }

    /**
     * The listener in first is told about the error before the renderer in second is destroyed.
     */
    override fun c(internalShowError: c_2) {
        (first as q_2).c(internalShowError)
        (second as k_2).destroy()
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // A non-null result is treated as the upstream failure and passed, along with the same
        // collector, to the recovery action in second.
        val exception = Xa.x_2.i(first as Flow<Any?>, collector)
        if (exception != null) {
            val action = second as suspend (FlowCollector<Any?>, Throwable) -> Unit
            action.invoke(collector, exception)
        }
    }

    /**
     * A miss returns null; a hit copies the stored entry's a and b into a new x2.b_2.
     */
    override fun d(key: MemoryCache.Key): x2.b_2? {
        val entry = (second as app.cache.BitmapLruCache).get(key) as x2.d_2?
        if (entry != null) {
            return x2.b_2(entry.a, entry.b)
        }
        return null
    }

    /**
     * Kind 10 only: removes the same observer the lifecycle constructor added.
     */
    override fun destroy() {
        val observer = second as LifecycleDispatcher
        (first as Lifecycle).removeObserver(observer)
    }

    /**
     * A bitmap is cached only if its computed size fits maxSize; for example, with maxSize 1000 a
     * size-1200 bitmap goes to the overflow cache instead.
     */
    override fun e(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>) {
        val size = Bb.d_2.q(bitmap)
        val cache = second as app.cache.BitmapLruCache
        if (size <= cache.maxSize()) {
            cache.put(key, x2.d_2(bitmap, extras, size))
            return
        }
        // Removing the key first keeps a later lookup from returning an older bitmap stored under
        // it.
        cache.remove(key)
        (first as app.cache.EvictingBitmapCache).onEntryRemoved(key, bitmap, extras, size)
    }

    fun dispatchOnMain(event: PendingEvent) {
        // waits until no other thread holds the event's lock
        synchronized(event) {
        }

        // Nothing is posted when first holds no Handler.
        val handler = first as Handler?
        handler?.post(EventRunnable(19, this, event))
    }

    @Synchronized
    fun unmodifiableSnapshot(): Map<*, *> {
        if (second == null) {
            second = Collections.unmodifiableMap(HashMap<Any?, Any?>(first as HashMap<*, *>))
        }
        return second as Map<*, *>
    }

    @Suppress("UNCHECKED_CAST")
    fun applyState(state: Ib.b_2) {
        (first as MutableLiveData<Ib.b_2>).postValue(state)
        if (state is androidx.work.v_2) {
            (second as e2.j_2<Any?>).i(state)
            return
        }
        if (state is androidx.work.t_2) {
            (second as e2.j_2<Any?>).j(state.a)
        }
    }

    /**
     * Removes this instance's TaskCompletionSource from owner.e while holding owner.f, on every
     * completion whatever its result.
     */
    override fun onComplete(task: Task<Any?>) {
        val owner = first as s5.o_2
        val source = second as TaskCompletionSource<*>
        synchronized(owner.f) {
            owner.e.remove(source)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun p(kc: KClass<Any>): KSerializer<Any?>? {
        val cache = second as ConcurrentHashMap<Class<*>, Any>
        val javaClass = kc.java
        var entry = cache[javaClass]
        if (entry == null) {
            entry = jb.j_2((first as (KClass<*>) -> KSerializer<Any?>?).invoke(kc))
            val existing = cache.putIfAbsent(javaClass, entry)
            if (existing != null) {
                entry = existing
            }
        }
        return (entry as jb.j_2<Any?>).a
    }

    /**
     * Runs only if the SDK tracks crashes and adds the reason unless its key is in disableList;
     * the file in second is deleted only after the report is sent without a JSONException.
     */
    override fun process(thinkingAnalyticsSDK: ThinkingAnalyticsSDK) {
        val crashReason = first as String
        if (thinkingAnalyticsSDK.shouldTrackCrash()) {
            try {
                val properties = JSONObject()
                try {
                    // The limit is 16384 UTF-8 bytes, so a 20000-byte reason goes through n2.d_2.b
                    // while a 100-byte one is stored unchanged.
                    if (crashReason.toByteArray(Charsets.UTF_8).size > 16384) {
                        if (!TDPresetProperties.disableList.contains("#app_crashed_reason")) {
                            properties.put(
                                "#app_crashed_reason",
                                String(n2.d_2.b(crashReason), Charsets.UTF_8)
                            )
                        }
                    } else if (!TDPresetProperties.disableList.contains("#app_crashed_reason")) {
                        properties.put("#app_crashed_reason", crashReason)
                    }
                } catch (e: UnsupportedEncodingException) {
                    // In the encoding-failure path, a reason longer than 8192 characters is cut to
                    // its first 8192.
                    if (crashReason.length > 8192 && !TDPresetProperties.disableList.contains(
                            "#app_crashed_reason"
                        )
                    ) {
                        properties.put("#app_crashed_reason", crashReason.substring(0, 8192))
                    }
                }
                thinkingAnalyticsSDK.trackAppCrashAndEndEvent(properties)
                (second as File).delete()
            } catch (e: JSONException) {
            }
        }
    }

    /**
     * Kind 1 prints the first nine entries of i from first and then first itself; other kinds use
     * the default toString.
     */
    override fun toString(): String {
        when (kind) {
            1 -> {
                val variable = first as C0.g_2?
                var ret = "[ "
                if (variable != null) {
                    for (index in 0 until 9) {
                        ret += (first as C0.g_2).i[index].toString() + " "
                    }
                }
                return ret + "] " + (first as C0.g_2?)
            }
            else -> return super.toString()
        }
    }
}
