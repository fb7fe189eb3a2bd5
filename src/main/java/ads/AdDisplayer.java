/*
 * Contract for an ad backend: initialization, banner creation, interstitial load and show, and
 * sticky banner creation. Results go back through Kotlin function callbacks rather than return
 * values, so callers pass what runs on success, failure, display or dismissal.
 */
package ads;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.braderel.domain.model.AdInfo;
import com.braderel.domain.model.response.StickyAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface AdDisplayer {
  public void initialize(Function1 onCompleted);

  public void createBannerView(ViewGroup adContainer, AdInfo adInfo);

  public void loadInterstitial(Function1 onAdLoaded, Function1 onAdFailedToLoad);

  public void showInterstitial(InterstitialAd2 interstitialAd, Activity activity, Function0<Unit> onAdDisplayed, Function0<Unit> onAdDismissed, Function1 onAdFailedToShow);

  public void createStickyBannerView(Fragment fragment, ViewGroup adContainer, StickyAd adInfo, Function0<Unit> onReady, Function0<Unit> onFailed);

}
