/*
 * Packs many unrelated zero-argument actions into one lambda class: the constructor stores a
 * target object and an integer selector, and each invoke() call switches on the selector, casts
 * the target to the type that branch expects and runs that branch's work. The branches cover UI
 * state changes, saving a hosted view's state, file checks, building a coroutine context, grouping
 * entries and listing class-loader roots with a zip central-directory parser. A selector without
 * its own branch treats the target as a one-argument function and passes it z_2.x. The target's
 * type must match the selector, or the cast throws ClassCastException.
 */
package app.compose.lambdas

import E.U_2
import E.V_2
import E.h0_2
import E.n0_2
import E.u0_2

import Gb.N_2

import H3.A0_2

import N.w_2

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.SupervisorJob

import aa.t_2

import android.os.Parcelable
import android.os.SystemClock
import android.util.SparseArray

import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.i0_2
import androidx.compose.ui.platform.r_2
import androidx.compose.ui.viewinterop.ViewFactoryHolder
import androidx.lifecycle.ViewModelStoreOwner

import c1.G_2

import c2.s_2

import j0.O_2
import j0.z_2

import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections

import jb.b0_2

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KType

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Zero-argument lambda whose body is chosen by [selector] and which works on [target].
 */
class SwitchLambda(@JvmField val target: Any?, @JvmField val selector: Int) :
    Lambda<Any?>(0), () -> Any? {

    /**
     * This secondary form always yields selector 15 for owner; the r_2 argument is accepted but
     * not kept.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(owner: i0_2, unused: r_2) : this(owner, 15)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (selector) {
            // Selector 0 hands off to ViewFactoryLambda, so the result is whatever that lambda's
            // invoke returns.
            0 -> return (target as ViewFactoryLambda).invoke()
            1 -> {
                // Saves the hosted view's hierarchy state into a fresh SparseArray; if typedView
                // is null, the array is returned empty. The a!! throws NullPointerException when
                // no holder has been stored yet.
                val remember = SparseArray<Parcelable>()
                val holder = (target as O_2).a!! as ViewFactoryHolder<*>
                val view = holder.typedView
                view?.saveHierarchyState(remember)
                return remember
            }

            18 -> {
                (target as androidx.activity.OnBackPressedCallback).isEnabled = true
                return Unit
            }

            2 -> {
                (target as C9.d_2).dismiss()
                return Unit
            }

            16 -> {
                return (target as ViewModelStoreOwner).viewModelStore
            }

            12 -> {
                (target as Y.N_2).k.value = true
                return Unit
            }

            15 -> {
                // Only checks that target is an i0_2, throwing ClassCastException otherwise; this
                // is the selector the secondary constructor sets.
                target as i0_2
                return Unit
            }

            14 -> {
                val androidComposeView = target as AndroidComposeView
                val motionEvent = androidComposeView.f0
                if (motionEvent != null) {
                    val actionMasked = motionEvent.actionMasked
                    // Only masked actions 7 and 9 record the current uptime and post j0_3; a null
                    // f0 or any other action does nothing.
                    if (actionMasked == 7 || actionMasked == 9) {
                        androidComposeView.g0_3 = SystemClock.uptimeMillis()
                        androidComposeView.post(androidComposeView.j0_3)
                    }
                }
                return Unit
            }

            17 -> {
                val file = (target as G_2).a.invoke() as File
                val absolutePath = file.absolutePath
                // The check and the add happen under the same G_2.k lock, so two callers resolving
                // the same absolute path cannot both pass; the second one throws. The file is
                // returned only after its path has been recorded.
                synchronized(G_2.k) {
                    val activeFiles = G_2.j
                    if (activeFiles.contains(absolutePath)) {
                        throw IllegalStateException("There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).")
                    }
                    activeFiles.add(absolutePath)
                }
                return file
            }
            20 -> {
                return (target as e0.g_2).f()
            }
            19 -> {
                return (target as e0.d_2).b
            }
            5 -> {
                val recomposer = target as u0_2
                // The pending awaiter is read while holding recomposer.d, but it is resumed only
                // after the lock is released.
                val awaiter = synchronized(recomposer.d) {
                    val pending = recomposer.r()
                    val state = recomposer.o.value as n0_2
                    val compareTo = state.compareTo(n0_2.ShuttingDown)
                    // A compareTo result of zero or less means the state is ShuttingDown or
                    // ordered before it. For example, a state equal to ShuttingDown gives 0 and
                    // throws with recomposer.f as the cause, so any pending awaiter is not
                    // resumed.
                    if (compareTo <= 0) {
                        throw kotlinx.coroutines.CancellationException("Recomposer shutdown; frame clock awaiter will never resume", recomposer.f)
                    }
                    pending
                }
                if (awaiter != null) {
                    (awaiter as CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
                }
                return Unit
            }

            6 -> {
                val named = target as s_2
                // A null c becomes the text null; for c set to Foo and a hash code of 255, the
                // result is Foo @ff.
                val simpleClassName = named.c as String?
                return simpleClassName + " @" + Integer.toHexString(named.hashCode())
            }

            13 -> {
                return (target as t_2).c
            }

            21 -> {
                val file = (target as C9.c_2).invoke() as File
                val name = file.name
                // Only an extension of exactly preferences_pb passes: data.preferences_pb is
                // returned, while data.pb or a name with no dot throws.
                if (name.substringAfterLast('.', "") == "preferences_pb") {
                    return file
                }
                throw IllegalStateException("File extension for file: $file does not match required extension for Preferences file: preferences_pb")
            }

            11 -> {
                // c is set before e runs, so the callback already sees the flag as true.
                val request = target as Y.D_2
                request.c = true
                (request.e as () -> Any?).invoke()
                return Unit
            }

            22 -> {
                val serializer = target as fb.c_2
                // Builds a descriptor named kotlinx.serialization.Polymorphic with no type
                // parameters, passing a SelectorLambda with selector 27 as its last argument, then
                // pairs it with serializer.a.
                val descriptor = E5.a_2.s(
                    "kotlinx.serialization.Polymorphic", hb.c_2.d, arrayOf<SerialDescriptor>(),
                    SelectorLambda(serializer, 27)
                )
                return hb.b_2(descriptor, serializer.a)
            }
            23 -> {
                // Uses only the first element; an empty list throws IndexOutOfBoundsException.
                return ((target as ArrayList<*>).get(0) as KType).classifier
            }
            24 -> {
                return g4.a_2(target as g4.b_2)
            }
            25 -> {
                val descriptor = target as hb.g_2
                return b0_2.e(descriptor, descriptor.k)
            }
            26 -> {
                val ownerScope = target as j0.f_2
                val drawScope = ownerScope.f
                // With a scope present, b is set and c is cleared before the block runs, so c is
                // non-null afterwards only if the block set it; otherwise this throws. h is reset
                // to false whether or not there was a scope, unless the check threw.
                if (drawScope != null) {
                    val physicalPixels = ownerScope.g
                    val drawResult = drawScope.b
                    drawResult.b = physicalPixels
                    drawResult.c = null
                    drawScope.c.invoke(drawResult)
                    if (drawResult.c == null) {
                        throw IllegalStateException("DrawResult not defined, did you forget to call onDraw?")
                    }
                }
                ownerScope.h = false
                return Unit
            }

            9 -> {
                val holder = target as S.d_2
                // holder.b is called with Inactive only when holder.e.i() returns true; otherwise
                // nothing happens.
                if (holder.e.i()) {
                    (holder.b as (Any?) -> Any?).invoke(S.s_2.Inactive)
                }
                return Unit
            }

            27 -> {
                val node = target as j0.t_2
                // For each child, the first pass copies u into v, sets u to Integer.MAX_VALUE and
                // moves P_3 from 2 to 3. After the block runs, the second pass can then see which
                // children got a new u.
                node.w = 0
                val children = node.l()
                val childCount = children.d
                if (childCount > 0) {
                    val content = children.b
                    var index = 0
                    do {
                        val child = content[index] as j0.t_2
                        child.v = child.u
                        child.u = Integer.MAX_VALUE
                        if (child.P_3 == 2) {
                            child.P_3 = 3
                        }
                        index++
                    } while (index < childCount)
                }
                val owner = node.y.R()
                val snapshotScope = h0.s_2.a
                val q = (owner.f as j0.r_2).b.q
                // The current c and b are kept so they can be put back once owner.g has run with
                // the owner's values.
                val savedC = h0.s_2.c
                val savedB = h0.s_2.b
                // Run the block with the owner's values installed, then restore the previous ones.
                h0.s_2.c = owner.d
                h0.s_2.b = q
                (owner.g as (Any?) -> Any?).invoke(snapshotScope)
                h0.s_2.c = savedC
                h0.s_2.b = savedB
                val updatedChildren = node.l()
                val updatedCount = updatedChildren.d
                if (updatedCount > 0) {
                    val content = updatedChildren.b
                    var index = 0
                    do {
                        val child = content[index] as j0.t_2
                        // A child whose u changed triggers x() and n() on the parent. If its u is
                        // still Integer.MAX_VALUE, nothing set it during the block, and child.u()
                        // is called. Every child's s_3.c is cleared either way.
                        if (child.v != child.u) {
                            node.x()
                            node.n()
                            if (child.u == Integer.MAX_VALUE) {
                                child.u()
                            }
                        }
                        val childState = child.s_3
                        childState.c = false
                        index++
                    } while (index < updatedCount)
                }
                return Unit
            }
            7 -> {
                val resourceFileSystem = target as Hb.e_2
                val classLoader = resourceFileSystem.b
                val directoryRoots = ArrayList<Any?>()
                val fileSystem = resourceFileSystem.c
                // Each root resource with the file protocol becomes a pair of the file system and
                // the directory path; other protocols are skipped.
                for (url in Collections.list(classLoader.getResources(""))) {
                    val root = if (url.protocol != "file") {
                        null
                    } else {
                        fileSystem to A1.a_2.z(File(url.toURI()))
                    }
                    if (root != null) {
                        directoryRoots.add(root)
                    }
                }
                val jarRoots = ArrayList<Any?>()
                // Of the manifest resources, only jar:file: URLs that contain a ! are opened and
                // parsed as zip archives; the rest add nothing.
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    var jarRoot: Any? = null
                    val urlString = url.toString()
                    if (urlString.startsWith("jar:file:")) {
                        val separatorIndex = urlString.lastIndexOf("!")
                        if (separatorIndex != -1) {
                            // substring(4, separatorIndex) drops the leading jar: and everything
                            // from the last !, so jar:file:/lib/a.jar!/META-INF/MANIFEST.MF
                            // becomes file:/lib/a.jar.
                            val zipPath = A1.a_2.z(File(URI.create(urlString.substring(4, separatorIndex))))
                            val fileHandle = fileSystem.g(zipPath)
                            val zipFileSystem = try {
                                // The search starts 22 bytes before the end of the file; a file
                                // shorter than that is rejected at once.
                                var eocdOffset = fileHandle.d() - 22
                                if (eocdOffset < 0L) {
                                    throw IOException("not a zip: size=" + fileHandle.d())
                                }
                                // The backward scan goes at most 65536 bytes below the start and
                                // never below offset 0; for a 100-byte file it runs from 78 down
                                // to 0.
                                val scanLimit = Math.max(eocdOffset - 65536L, 0L)
                                var source: Gb.D_2
                                var diskNumber = 0
                                var directoryDisk = 0
                                var diskEntryCount = 0L
                                var totalEntryCount = 0L
                                // Scan backwards for the end of central directory record.
                                do {
                                    source = E5.a_2.q(fileHandle.f(eocdOffset))
                                    try {
                                        // On a signature match, the four 16-bit counts are read as
                                        // unsigned values. The loop then breaks with source still
                                        // open, so the next block keeps reading from the same
                                        // stream.
                                        if (source.readIntLe() == 101010256) {
                                            diskNumber = source.readShortLe().toInt() and 0xffff
                                            directoryDisk = source.readShortLe().toInt() and 0xffff
                                            diskEntryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                            totalEntryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                            break
                                        }
                                    } catch (e: Throwable) {
                                        source.close()
                                        throw e
                                    }
                                    source.close()
                                    // On a miss, the source is closed and the start moves back by
                                    // one byte.
                                    eocdOffset += -1L
                                    if (eocdOffset < scanLimit) {
                                        throw IOException("not a zip: end of central directory signature not found")
                                    }
                                } while (true)
                                var commentLength = 0
                                var record = try {
                                    // An archive is refused as spanned if either disk number is
                                    // non-zero or the per-disk entry count differs from the total.
                                    if (diskEntryCount != totalEntryCount || diskNumber != 0 || directoryDisk != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    source.skip(4L)
                                    // The 32-bit offset is masked so values above Int.MAX_VALUE
                                    // stay positive.
                                    val directoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                    commentLength = source.readShortLe().toInt() and 0xffff
                                    val header = B8.a_2(diskEntryCount, directoryOffset, commentLength)
                                    // Reading the comment consumes it. Its length is also kept so
                                    // a zip64 record can reuse it.
                                    source.readUtf8(commentLength.toLong())
                                    header
                                } catch (e: Throwable) {
                                    source.close()
                                    throw e
                                }
                                source.close()
                                // A zip64 locator, if present, sits just before the end record.
                                val locatorOffset = eocdOffset - 20
                                // The locator is read only when its start would lie past offset 0.
                                // If its signature matches, the zip64 record's entry count and
                                // directory offset replace those taken from the end record.
                                if (locatorOffset > 0L) {
                                    val locatorSource = E5.a_2.q(fileHandle.f(locatorOffset))
                                    try {
                                        if (locatorSource.readIntLe() == 117853008) {
                                            val locatorDisk = locatorSource.readIntLe()
                                            val zip64RecordOffset = locatorSource.readLongLe()
                                            // The locator's last int must be 1 and its disk 0;
                                            // otherwise the archive is treated as spanned.
                                            if (locatorSource.readIntLe() != 1 || locatorDisk != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            val zip64Source = E5.a_2.q(fileHandle.f(zip64RecordOffset))
                                            try {
                                                val signature = zip64Source.readIntLe()
                                                if (signature != 101075792) {
                                                    throw IOException(
                                                        "bad zip: expected " + Hb.b_2.c(101075792) +
                                                            " but was " + Hb.b_2.c(signature)
                                                    )
                                                }
                                                zip64Source.skip(12L)
                                                val zip64DiskNumber = zip64Source.readIntLe()
                                                val zip64DirectoryDisk = zip64Source.readIntLe()
                                                val zip64EntryCount = zip64Source.readLongLe()
                                                // The two 64-bit entry counts must be equal and both
                                                // disk numbers zero, the same spanned check as for
                                                // the end record.
                                                if (zip64EntryCount != zip64Source.readLongLe() ||
                                                    zip64DiskNumber != 0 || zip64DirectoryDisk != 0
                                                ) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                zip64Source.skip(8L)
                                                val zip64DirectoryOffset = zip64Source.readLongLe()
                                                record = B8.a_2(zip64EntryCount, zip64DirectoryOffset, commentLength)
                                            } catch (e: Throwable) {
                                                c2.f_2.p(zip64Source, e)
                                                throw e
                                            }
                                            zip64Source.close()
                                        }
                                    } catch (e: Throwable) {
                                        c2.f_2.p(locatorSource, e)
                                        throw e
                                    }
                                    locatorSource.close()
                                }
                                val centralDirectoryOffset = record.c
                                val entries = ArrayList<Hb.f_2>()
                                val directorySource = E5.a_2.q(fileHandle.f(centralDirectoryOffset))
                                try {
                                    val entryCount = record.b
                                    var entryIndex = 0L
                                    while (entryIndex < entryCount) {
                                        val entry = Hb.b_2.d(directorySource)
                                        // Each entry's g must lie before the central directory
                                        // start; a value at or past it rejects the whole archive.
                                        if (entry.g >= centralDirectoryOffset) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        // Only entries for which A1.a_2.p accepts entry.a are kept
                                        // for the map.
                                        if (A1.a_2.p(entry.a)) {
                                            entries.add(entry)
                                        }
                                        entryIndex += 1L
                                    }
                                } catch (e: Throwable) {
                                    c2.f_2.p(directorySource, e)
                                    throw e
                                }
                                directorySource.close()
                                val entryMap = Hb.b_2.b(entries)
                                N_2(zipPath, fileSystem, entryMap)
                            } catch (e: Throwable) {
                                // Any failure while parsing passes the handle and the error to
                                // c2.f_2.p and is rethrown, so one bad jar aborts the whole
                                // listing.
                                c2.f_2.p(fileHandle, e)
                                throw e
                            }
                            fileHandle.close()
                            jarRoot = zipFileSystem to Hb.e_2.e
                        }
                    }
                    if (jarRoot != null) {
                        jarRoots.add(jarRoot)
                    }
                }
                // Jar roots come before directory roots in the returned list.
                return jarRoots + directoryRoots
            }

            8 -> {
                // For each of the first d observers, every item in its set c is passed to its a,
                // and then the set is cleared; empty sets are skipped.
                val observers = (target as A0_2).d as F.g_2<*>
                val observerCount = observers.d
                if (observerCount > 0) {
                    val content = observers.b
                    var index = 0
                    do {
                        val observer = content[index] as w_2
                        val hashSet = observer.c
                        if (!hashSet.isEmpty()) {
                            for (item in hashSet) {
                                observer.a.invoke(item)
                            }
                            hashSet.clear()
                        }
                        index++
                    } while (index < observerCount)
                }
                return Unit
            }

            3 -> {
                val toggle = target as D.a_2
                // Flips the stored Boolean; a value that is not a Boolean fails the cast.
                toggle.j.value = !(toggle.j.value as Boolean)
                return Unit
            }

            10 -> {
                // CoroutineContext plus lets a later element replace an earlier one with the same
                // key. Elements of b therefore override the SupervisorJob or the handler, and the
                // name added last wins over any name in b.
                return (SupervisorJob(null) + ia.g_2(CoroutineExceptionHandler.Key, 0)).plus((target as X9.e_2).b)
                    .plus(CoroutineName("ktor-android-context"))
            }
            4 -> {
                val hashMap = HashMap<Any, Any?>()
                val groups = target as h0_2
                val size: Int = groups.a.size
                var index = 0
                while (index < size) {
                    val entry = groups.a.get(index) as V_2
                    val group = entry.b
                    val id = entry.a
                    // Entries with a non-null b are keyed by U_2(id, b) and the others by id
                    // alone, so entries with the same id but different b land in different sets.
                    // Each LinkedHashSet keeps its entries in insertion order.
                    val key: Any = if (group != null) U_2(id, entry.b) else id
                    var linkedHashSet = hashMap.get(key)
                    if (linkedHashSet == null) {
                        linkedHashSet = LinkedHashSet<Any?>()
                        hashMap.put(key, linkedHashSet)
                    }
                    (linkedHashSet as LinkedHashSet<Any?>).add(entry)
                    index++
                }
                return hashMap
            }

            // g is optional; when it is null, nothing happens.
            28 -> {
                (target as z_2).g?.a0()
                return Unit
            }

            else -> {
                (target as (Any?) -> Any?).invoke(z_2.x)
                return Unit
            }
        }
    }
}
