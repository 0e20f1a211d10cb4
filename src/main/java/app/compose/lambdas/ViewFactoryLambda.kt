/*
 * Builds a ViewFactoryHolder for the given context, parent reference and dispatcher, and installs
 * the factory and a fixed callback. It then restores view state stored under key when the registry
 * returns a SparseArray. The holder is placed in materialized.a, the O_2 field that SwitchLambda
 * selector 1 reads to save state, and the layout node is returned.
 */
package app.compose.lambdas

import android.content.Context
import android.os.Parcelable
import android.util.SparseArray
import android.view.View

import androidx.compose.ui.viewinterop.ViewFactoryHolder

import j0.O_2

import kotlin.jvm.internal.Lambda

/**
 * Creates a [ViewFactoryHolder], restores its saved view state and returns its layout node.
 */
class ViewFactoryLambda(
    @JvmField val context: Context,
    @JvmField val parentReference: E.k_2,
    @JvmField val dispatcher: e0.d_2,
    @JvmField val factory: (Context) -> View,
    @JvmField val saveStateRegistry: M.c_2?,
    @JvmField val key: String,
    @JvmField val materialized: O_2
) : Lambda<Any?>(0), () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val holder = ViewFactoryHolder<View>(context, parentReference, dispatcher)
        holder.w = HolderCallbackLambda.instance
        holder.factory = factory
        var savedState: SparseArray<Parcelable>? = null
        val registry = saveStateRegistry
        // A null registry, a missing entry or a value of another type leaves the view as created.
        val restored = if (registry != null) registry.c(key) else null
        if (restored is SparseArray<*>) {
            savedState = restored as SparseArray<Parcelable>
        }
        if (savedState != null) {
            val view = holder.typedView
            view?.restoreHierarchyState(savedState)
        }
        materialized.a = holder
        return holder.layoutNode
    }
}
