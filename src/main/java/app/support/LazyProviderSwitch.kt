/*
 * Acts as a zero-argument factory whose result is chosen by an integer kind fixed at construction.
 * Most kinds build their value anew on each invoke, so adapters, decorations and coroutine scopes
 * are fresh instances per call. Other kinds return constants, Unit, null or existing shared
 * objects. Any kind not listed, including 4 and everything above 28, runs a side-effecting branch
 * that marks the AppLovin SDK as initialized and asks the ads manager to check readiness.
 */
package app.support

import com.braderel.android.R
import app.adapter.SimpleLayoutAdapter
import app.ads2.AdsLogger
import app.decoration.SpacingItemDecoration
import app.localization.LocalizationManager
import app.theme.NYTTextStyles
import app.theme.lightNYTColors
import app.ui2.toPx
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import net.lordevan.mobile.ads.managers.EMAManager

class LazyProviderSwitch(private val kind: Int) : () -> Any? {
  override fun invoke(): Any? = when (kind) {
      0 -> true
      1 -> Unit
      2 -> Unit
      3 -> Unit
      5 -> Unit
      6 -> Unit
      7 -> SimpleLayoutAdapter(R.layout.shapeable_avatar)
      8 -> LocalizationManager.getLocalize("TriersDetail.unapprovedError")
      // Each call makes a new scope with its own SupervisorJob, so one failing child does not
      // cancel its siblings; the receiver owns the scope and has to cancel it.
      9 -> CoroutineScope(SupervisorJob() + Dispatchers.IO)
      10 -> true
      11 -> Unit
      12 -> SimpleLayoutAdapter(R.layout.lazy_provider_switch_00fd)
      13 -> SimpleLayoutAdapter(R.layout.lazy_provider_switch_00fc)
      14 -> SimpleLayoutAdapter(R.layout.progress_item_0125)
      15 -> SimpleLayoutAdapter(R.layout.lazy_provider_switch_0154)
      16 -> SimpleLayoutAdapter(R.layout.progress_item_0125)
      17 -> CoroutineScope(SupervisorJob() + Dispatchers.IO)
      18 -> Unit
      19 -> SpacingItemDecoration(16.toPx.toInt())
      20 -> CoroutineScope(SupervisorJob() + Dispatchers.IO)
      21 -> SimpleLayoutAdapter(R.layout.lazy_provider_switch_0115)
      22 -> SimpleLayoutAdapter(R.layout.lazy_provider_switch_0116)
      23 -> SimpleLayoutAdapter(R.layout.progress_item_0125)
      24 -> SimpleLayoutAdapter(R.layout.lazy_provider_switch_0154)
      25 -> null
      26 -> SimpleLayoutAdapter(R.layout.lazy_provider_switch_0159)
      // These two kinds hand back the existing palette and text style values rather than new
      // instances.
      27 -> lightNYTColors
      28 -> NYTTextStyles
      else -> {
          // The flag is set before the readiness check so checkAndControlAdsReady already sees
          // AppLovin as initialized; the branch then yields Unit.
          EMAManager.appLovinInitialized.set(true)
          AdsLogger.printLog("EMAManager: AppLovin SDK initialization complete.")
          EMAManager.checkAndControlAdsReady()
          Unit
      }
    }
}
