/*
 * The body of the first pager singleton, which emits no UI: it skips when Compose allows and
 * otherwise only brackets an empty region with trace events.
 */
package app.ui.shared;

import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import functional.Thunk2;

public final class DynamicPagerPreviewLambda1 implements Thunk2 {
    public static final DynamicPagerPreviewLambda1 INSTANCE = new DynamicPagerPreviewLambda1();

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        this.invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int $changed) {
        // A low-bit pair of 2 means the caller reports unchanged inputs, so the group may be
        // skipped; for example 2 skips while skipping, but 3 or 0 always runs.
        if (($changed & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // Tracing uses the same key that DynamicPagerComposables passes when it creates this
        // lambda.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-360505104, $changed, -1, "com.braderel.android.ui.subscription.revenuecat.components.ComposableSingletons$DynamicPagerKt.lambda-1.<anonymous> (DynamicPager.kt:93)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
