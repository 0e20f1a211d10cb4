/** Stand-in for Moloco's web-view renderer type (an ad SDK, not rebuilt): builds the ad's view around a web view. */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.content.Context
import android.view.View
import android.webkit.WebView
import app.analytics.CrashEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ButtonRendered
import kotlinx.coroutines.flow.MutableStateFlow

typealias AdWebViewRenderer = (Context, WebView, Int, MutableStateFlow<Boolean>, (ButtonRendered) -> Unit, CrashEvent?, () -> Unit) -> View
