package app.ui.view

import android.view.ViewParent

/**
 * Ссылка на функцию [ViewParent.getParent].
 */
val ParentGetter: (ViewParent) -> ViewParent? = ViewParent::getParent
