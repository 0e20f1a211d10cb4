/*
 * Hosts an ad's WebView full screen on a box, in three variants. The first two hand their WebView
 * to an AdWebViewRenderer inside AndroidView and create a MutableStateFlow, isFullScreen, that is
 * shared between that renderer and a back handler. The MRAID variant collects the ad state's
 * render data, crossfades the web view whenever that data changes and draws VastAdOverlay above
 * it. The VAST variant draws the web view itself, adds optional controls driven by a countdown
 * controller and always adds a privacy button whose clicks open through the external link handler.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import app.analytics.CrashEvent
import android.app.Activity
import android.content.Context
import android.support.v4.media.session.b_2
import android.webkit.WebView
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import back.BackPressHandler
import com.moloco.sdk.service_locator.ExternalLinkHandlerProvider
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderParams
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidWebView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ButtonRendered
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.PrivacyButton
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastProgressController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdState
import countdown.CountdownSeconds
import kotlinx.coroutines.flow.MutableStateFlow
import overlay.VastAdOverlay
import screen.ActivityEffect
import screen.AdWebView

val CloseButtonPadding: Dp = 12.dp

private const val PRIVACY_URL = "https://cdn.example/privacy.html"

/**
 * Fills the screen in black around a plain WebView that the renderer builds. The renderer receives
 * the isFullScreen flow, so whatever it writes there decides whether back closes the ad.
 */
@Composable
internal fun WebViewContainerCard(
    activity: Activity?,
    webView: WebView,
    closeDelaySeconds: Int,
    onButtonRendered: (ButtonRendered) -> Unit,
    onClose: () -> Unit,
    adWebViewRenderer: AdWebViewRenderer,
    onPrivacyUrlClicked: CrashEvent?,
) {
    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        // Closing is allowed right away only when there is no close delay.
        val isFullScreen = remember(closeDelaySeconds) { MutableStateFlow(closeDelaySeconds == 0) }
        // The factory lambda is remembered with all seven inputs as keys, so a new lambda is made
        // only when one of them changes. The renderer takes onPrivacyUrlClicked before onClose,
        // which is the reverse of this function's parameter order.
        AndroidView(
            factory = remember(
                adWebViewRenderer,
                webView,
                closeDelaySeconds,
                isFullScreen,
                onButtonRendered,
                onClose,
                onPrivacyUrlClicked,
            ) {
                { context: Context ->
                    adWebViewRenderer(
                        context,
                        webView,
                        closeDelaySeconds,
                        isFullScreen,
                        onButtonRendered,
                        onPrivacyUrlClicked,
                        onClose,
                    )
                }
            },
        )
        // The back handler reads isFullScreen when back is pressed, not when this composes. Back
        // closes the ad only once the flow holds true, which it does from the start only when
        // closeDelaySeconds is 0. Otherwise back presses are ignored.
        BackPressHandler(
            false,
            remember(isFullScreen, onClose) {
                { if (isFullScreen.value) onClose() }
            },
        )
        // The activity may be null here and is passed through unchanged.
        ActivityEffect(activity)
    }
}

/**
 * Works like WebViewContainerCard, but uses an MraidWebView and lays caller-supplied controls and
 * form content over it through VastAdOverlay.
 */
@Composable
internal fun MraidWebViewCard(
    activity: Activity?,
    adTree: VastAdState,
    webView: MraidWebView,
    closeDelaySeconds: Int,
    onButtonRendered: (ButtonRendered) -> Unit,
    onClose: () -> Unit,
    adWebViewRenderer: AdWebViewRenderer,
    onPrivacyUrlClicked: CrashEvent?,
    controls: @Composable BoxScope.() -> Unit,
    form: @Composable () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize().background(Color.Black).testTag("MraidAdContainerScreen"),
    ) {
        // Closing is allowed right away only when there is no close delay.
        val isFullScreen = remember(closeDelaySeconds) { MutableStateFlow(closeDelaySeconds == 0) }
        // Subscribes to adTree.renderData, so every new value recomposes this box.
        val renderData = adTree.renderData.collectAsState()
        // Crossfade animates whenever renderData.value changes. The content ignores the target
        // value, so each side of the fade builds its view from the same webView. Unlike the first
        // card, the factory here is not remembered.
        Crossfade(renderData.value) {
            AndroidView(
                factory = { context: Context ->
                    adWebViewRenderer(
                        context,
                        webView,
                        closeDelaySeconds,
                        isFullScreen,
                        onButtonRendered,
                        onPrivacyUrlClicked,
                        onClose,
                    )
                },
            )
        }
        // The overlay is declared after the web view, so it draws on top of it in the Box. It gets
        // the same render data value the crossfade used.
        VastAdOverlay(adTree, renderData.value, form, controls)
        // Uses the same back-press rule as WebViewContainerCard, reading the flow at press time.
        BackPressHandler(
            false,
            remember(isFullScreen, onClose) {
                { if (isFullScreen.value) onClose() }
            },
        )
        ActivityEffect(activity)
    }
}

/**
 * The caller's modifier applies only to the outer box. The web view always fills it, and
 * backgroundColor shows wherever the web view does not cover.
 */
@Composable
internal fun VastContainerCard(
    adView: WebView,
    closeDelaySeconds: Int,
    mutedState: MutableState<Boolean>,
    onButtonRendered: (ButtonRendered) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    controls: (@Composable BoxScope.() -> Unit)?,
    adRenderParams: AdRenderParams,
    privacyButtonPadding: Dp,
    shouldShowCustomCloseButton: Boolean,
) {
    Box(modifier = modifier.fillMaxSize().background(backgroundColor)) {
        // Declared first, so the controls and privacy button draw above the web view.
        AdWebView(adView, Modifier.fillMaxSize(), adRenderParams)
        // With null controls there is no countdown, mute toggle or close control. The privacy
        // button below is still drawn.
        if (controls != null) {
            // The controller is kept across recompositions and is rebuilt only when closeDelaySeconds
            // changes. A negative size becomes a 0-second countdown, so -3 gives 0.
            val progressController: VastProgressController = remember(closeDelaySeconds) {
                VastProgressController(CountdownSeconds(closeDelaySeconds.coerceAtLeast(0)))
            }
            // The third argument flips mutedState on each call.
            b_2.e(
                progressController,
                mutedState.value,
                remember(mutedState) {
                    { mutedState.value = !mutedState.value }
                },
                onClose,
                onButtonRendered,
                controls,
                shouldShowCustomCloseButton,
            )
        }
        // Pins the button to the bottom-left of the Box, inset by privacyButtonPadding.
        val privacyButtonModifier = Modifier.align(Alignment.BottomStart).padding(privacyButtonPadding)
        // The handler is fetched on every recomposition. The click lambda below is rebuilt only
        // when this call returns a different instance.
        val externalLinkHandler = ExternalLinkHandlerProvider.get()
        val onPrivacyClick: (String) -> Unit = remember(externalLinkHandler, PRIVACY_URL) {
            { url -> externalLinkHandler.open(url) }
        }
        // Wraps PrivacyButton in a BoxScope lambda so it can use the aligned modifier. It forwards
        // the button-rendered callback it is given.
        val privacyButton: @Composable BoxScope.((ButtonRendered) -> Unit) -> Unit = { onButtonRendered ->
            PrivacyButton(privacyButtonModifier, onPrivacyClick, onButtonRendered)
        }
        privacyButton(onButtonRendered)
    }
}
