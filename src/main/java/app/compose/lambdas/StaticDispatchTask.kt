/*
 * Runnable that casts its stored target to the class its type code expects and passes it to one
 * call, so a mismatched target makes run throw ClassCastException. Code 5 alone carries its own
 * logic: under a view state's lock it stores the new network type, refreshes the country code,
 * records the elapsed interval and clears the running totals.
 */
package app.compose.lambdas

import E5.StringUtils
import J7.ListenerEntry
import J7.PlatformInfo

import android.app.Activity
import android.content.Context
import android.net.Network
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.webkit.WebView

import androidx.compose.material.ripple.RippleHostView
import androidx.core.app.ActivityCompat

import com.inmobi.ads.InMobiAudio
import com.inmobi.media.A0_2
import com.inmobi.media.A7_2
import com.inmobi.media.B0_2
import com.inmobi.media.E1_2
import com.inmobi.media.F_2
import com.inmobi.media.G1_2
import com.inmobi.media.I_2
import com.inmobi.media.J4_2
import com.inmobi.media.M2_2
import com.inmobi.media.O4_2
import com.inmobi.media.Oe
import com.inmobi.media.W9_2
import com.inmobi.media.Y1_2
import com.inmobi.media.Y3
import com.inmobi.media.Ya_2
import com.inmobi.media.c1_2
import com.inmobi.media.d0_2
import com.inmobi.media.e3_2
import com.inmobi.media.f0_2
import com.inmobi.media.ic
import com.inmobi.media.j5_2
import com.inmobi.media.kf
import com.inmobi.media.lf
import com.inmobi.media.q2_2
import com.inmobi.media.r3_2
import com.inmobi.media.t1_2
import com.yandex.div.core.view2.errors.VariableMonitorView

import d8.ViewBuffer
import d8.ViewRef
import d8.ViewState

import java.util.Locale

import org.json.JSONObject

/** Runnable that hands [target] to one of several callbacks, chosen by [type]. */
class StaticDispatchTask(val target: Any, val type: Int) : Runnable {
   override fun run() {
      when (this.type) {
         // The target must be a ViewUpdateAction, as posted by ViewHolderCallback type 0.
         0 -> (target as ViewUpdateAction).invoke()
         1 -> VariableMonitorView.a(target as VariableMonitorView)
         2 -> RippleHostView.a(target as RippleHostView)
         3 -> ActivityCompat.recreate(target as Activity)
         4 -> InMobiAudio.a(target as InMobiAudio)
         5 -> {
            val entry = target as ListenerEntry
            // The ref may be null, in which case this task does nothing.
            val ref = entry.reference.get() as ViewRef?
            if (ref != null) {
               val networkType: Int = entry.monitor.networkType()
               val state: ViewState = ref.state
               // Every read and write of state below happens inside this monitor, so two
               // dispatches on the same state run one after the other.
               synchronized(state) {
                  val current: Int = state.currentState
                  // Proceeds only if the state is unset (0) or marked dirty, and the type has
                  // changed or no country code is known yet; e.g. current 0 with networkType 2
                  // passes, while current 2 with networkType 2 and a known code is skipped.
                  if ((current == 0 || state.dirty) && (current != networkType || state.countryCode == null)) {
                     state.currentState = networkType
                     // The new type is stored even for 0, 1 and 8, but those codes skip the
                     // country lookup, the recording and the reset.
                     if (networkType != 1 && networkType != 0 && networkType != 8) {
                        if (state.countryCode == null) {
                           val context: Context? = state.context
                           val sdkLevel: Int = PlatformInfo.sdkLevel
                           val systemService =
                              if (context != null) context.getSystemService("phone") as TelephonyManager? else null
                           val networkCountryIso: String? = systemService?.networkCountryIso
                           // Prefers the network's ISO country from the telephony service and
                           // falls back to the default locale's country when the service is
                           // missing or returns an empty value; either way the result is
                           // normalized.
                           state.countryCode =
                              if (systemService != null && !TextUtils.isEmpty(networkCountryIso)) {
                                 StringUtils.normalizeCountryCode(networkCountryIso)
                              } else {
                                 StringUtils.normalizeCountryCode(Locale.getDefault().country)
                              }
                        }

                        state.mode = state.modeFor(networkType)
                        val elapsedRealtime: Long = SystemClock.elapsedRealtime()
                        // The interval is the time since the last recorded change, truncated to
                        // Int, e.g. lastElapsed 1000 and now 1500 give 500; the first sample
                        // (sampleCount 0) records 0.
                        state.record(
                           if (state.sampleCount > 0) (elapsedRealtime - state.lastElapsed).toInt() else 0,
                           state.accumulated,
                           state.mode
                        )
                        // Starts a fresh measuring period: the timestamp moves to now, the running
                        // totals go to zero, and the buffer is emptied with its index set back to
                        // -1.
                        state.lastElapsed = elapsedRealtime
                        state.accumulated = 0L
                        state.pendingTotal = 0L
                        state.pendingElapsed = 0L
                        val buffer: ViewBuffer = state.buffer
                        buffer.entries.clear()
                        buffer.index = -1
                        buffer.count = 0
                        buffer.sum = 0
                     }
                  }
               }
            }
         }
         6 -> A0_2.a(target as B0_2)
         7 -> A7_2.a(target as A7_2)
         8 -> E1_2.a(target as E1_2)
         9 -> F_2.a(target as I_2)
         10 -> G1_2.a(target as G1_2)
         11 -> J4_2.a(target as J4_2)
         12 -> M2_2.a(target as ArrayList<*>)
         13 -> O4_2.a(target as O4_2)
         14 -> Oe.a(target as Oe)
         15 -> W9_2.a(target as W9_2)
         16 -> Y1_2.a(target as Y1_2)
         17 -> Ya_2.b(target as JSONObject)
         18 -> com.inmobi.media.b_2.b(target as com.inmobi.media.b_2)
         19 -> c1_2.a(target as c1_2)
         20 -> d0_2.a(target as d0_2)
         21 -> e3_2.a(target as e3_2)
         22 -> f0_2.b(target as com.inmobi.media.d_2)
         23 -> f0_2.a((target as com.inmobi.media.c_2) as () -> Any?)
         24 -> ic.a(target as ic)
         25 -> j5_2.a(target as Y3)
         26 -> kf.a(target as lf)
         27 -> q2_2.a(target as WebView)
         28 -> r3_2.b(target as Network)
         else -> t1_2.b(target as com.inmobi.media.k_2)
      }
   }
}
