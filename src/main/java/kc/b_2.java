/*
 * Produces a signal for a given key and format. It builds an AdRequest from factory a, maps the
 * format to an AdFormat, and starts QueryInfo.generate, whose asynchronous result reaches listener
 * through an a_2 wrapped around a d_2. The HB variant reuses this path with a key taken from the
 * superclass's getAdKey.
 */
package kc;

import android.content.Context;

import cc.d_2;
import cc.f_2;
import cc.g_2;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.scarads.UnityAdFormat;

public final class b_2 extends f_2 {
    public final ic.a_2 a;

    public b_2(ic.a_2 adRequestFactory) {
        this.a = adRequestFactory;
    }

    // Maps by ordinal: 1 is rewarded, 2 is banner, everything else interstitial.
    public AdFormat getAdFormat(UnityAdFormat format) {
        // For example, ordinals 0 or 3 fail both checks and return INTERSTITIAL.
        int ordinal = format.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                return AdFormat.INTERSTITIAL;
            }
            return AdFormat.BANNER;
        }
        return AdFormat.REWARDED;
    }

    @Override
    public void getSCARSignal(Context context, String adKey, UnityAdFormat format,
            com.unity3d.scar.adapter.common.a_2 signalGroup, g_2 listener) {
        // A new request is built for each call rather than shared between calls.
        AdRequest adRequest = this.a.buildAdRequest();
        // The key travels with the callback, so the success result still carries it after the
        // asynchronous generation.
        a_2 callback = new a_2(adKey, new d_2(signalGroup, listener));
        QueryInfo.generate(context, getAdFormat(format), adRequest, callback);
    }

    @Override
    public void getSCARSignalForHB(Context context, UnityAdFormat format,
            com.unity3d.scar.adapter.common.a_2 signalGroup, g_2 listener) {
        // Same path as getSCARSignal, except the key comes from getAdKey(format) instead of the
        // caller.
        getSCARSignal(context, getAdKey(format), format, signalGroup, listener);
    }
}
