package app.ui.view

import android.view.ViewParent

/**
 * A reference to [ViewParent.getParent].
 */
val ParentGetter: (ViewParent) -> ViewParent? = ViewParent::getParent
