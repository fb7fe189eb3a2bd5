package ads;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.braderel.domain.model.AdInfo;
import com.braderel.domain.model.response.StickyAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Ad operations for one provider: initialise, banner, sticky banner, and interstitial load and
 * show. Each reports its result through callbacks.
 */
public interface AdDisplayer {
  public void initialize(Function1 callback);

  public void createBannerView(ViewGroup viewGroup, AdInfo adInfo);

  public void loadInterstitial(Function1 callback, Function1 onCancel);

  public void showInterstitial(InterstitialAd2 nativeAd, Activity activity, Function0<Unit> onResume, Function0<Unit> onPause, Function1 callback);

  public void createStickyBannerView(Fragment fragment, ViewGroup viewGroup, StickyAd adInfo, Function0<Unit> onReady, Function0<Unit> onFailed);

}
