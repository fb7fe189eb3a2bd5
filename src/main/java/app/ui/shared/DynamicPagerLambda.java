/*
 * A restart lambda for DynamicPager. It keeps the paywall state, page callback, page content and
 * modifier so Compose can repeat the same call when its scope is invalidated.
 */
package app.ui.shared;

import app.paywall.PayWallUiState;

import kotlin.Unit;

import com.braderel.android.ui.subscription.revenuecat.components.DynamicPagerKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import functional.Thunk2;

public final class DynamicPagerLambda implements Thunk2 {
    /**
     * Passed straight through as DynamicPager's first argument.
     */
    public final PayWallUiState pagerState;

    public final Function1 pageCallback;

    public final Function2 pageContent;

    public final Modifier modifier;

    public final int changedFlags;

    public final int extraFlags;

    public DynamicPagerLambda(PayWallUiState pagerState, Function1 pageCallback, Function2 pageContent, Modifier modifier, int changedFlags, int extraFlags) {
        this.pagerState = pagerState;
        this.pageCallback = pageCallback;
        this.pageContent = pageContent;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // ORing in bit 0 forces the restarted call to execute; the incoming changed value is
        // unboxed but otherwise ignored.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // extraFlags goes through unchanged as the default-parameter mask, so defaults chosen on
        // the first call apply again.
        DynamicPagerKt.DynamicPager(this.pagerState, this.pageCallback, this.pageContent, this.modifier, composer, $changed, this.extraFlags);
        return Unit.INSTANCE;
    }
}
