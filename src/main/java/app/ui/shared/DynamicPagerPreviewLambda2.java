/*
 * The preview body of the second pager singleton. It builds a sample paywall state holding two
 * packages, each with the same three feature strings and two variations, then calls DynamicPager.
 * Both callbacks are remembered so their instances stay the same across recompositions.
 */
package app.ui.shared;

import androidx.compose.runtime.ComposerImpl;

import app.paywall.PayWallUiState;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Unit;

import com.braderel.android.ui.subscription.revenuecat.components.DynamicPagerKt;
import com.braderel.domain.model.Variation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer.Companion;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import functional.Thunk2;

import java.util.List;

public final class DynamicPagerPreviewLambda2 implements Thunk2 {
    public static final DynamicPagerPreviewLambda2 INSTANCE = new DynamicPagerPreviewLambda2();

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        this.invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int $changed) {
        // Same skip rule as the first preview: 2 in the low bits allows skipping when the composer
        // is skipping.
        if (($changed & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1616155186, $changed, -1, "com.braderel.android.ui.subscription.revenuecat.components.ComposableSingletons$DynamicPagerKt.lambda-2.<anonymous> (DynamicPager.kt:188)");
        }
        List features = CollectionsKt.listOf(new String[]{"Tam ekran reklamlar görünmez", "Video önü reklamlar görünmez", "Standart banner alanları görünmez"});
        Boolean bool = Boolean.FALSE;
        Variation aylik = new Variation("", "Aylık üyelik sadece 10tl", "Temel Paket Aylik", "aylik", bool, false, null);
        Boolean bool1 = Boolean.TRUE;
        // Same fields as the monthly variation, except isCurrent is TRUE and the price text is
        // "yillik".
        Variation yillik = new Variation("", "Yillik üyelik sadece 100tl", "Temel Paket Yillik", "yillik", bool1, false, null);
        List packages = CollectionsKt.listOf(new Variation[]{aylik, yillik});
        // The two packages share their second and fourth strings and differ only in the third.
        com.braderel.domain.model.Package pkg = new com.braderel.domain.model.Package(features, "Test", "Temel", "Azaltılmış Reklam Aboneliği", packages);
        // A second set of lists, equal in content, is built instead of reusing the first package's
        // lists.
        List features2 = CollectionsKt.listOf(new String[]{"Tam ekran reklamlar görünmez", "Video önü reklamlar görünmez", "Standart banner alanları görünmez"});
        Variation aylik2 = new Variation("", "Aylık üyelik sadece 10tl", "Temel Paket Aylik", "aylik", bool, false, null);
        Variation yillik2 = new Variation("", "Yillik üyelik sadece 100tl", "Temel Paket Yillik", "yillik", bool1, false, null);
        List packages2 = CollectionsKt.listOf(new Variation[]{aylik2, yillik2});
        com.braderel.domain.model.Package pkg2 = new com.braderel.domain.model.Package(features2, "Test", "Kapsamli Test icin seni test test hbhbh bhbh hbhb", "Azaltılmış Reklam Aboneliği", packages2);
        List packages3 = CollectionsKt.listOf(new com.braderel.domain.model.Package[]{pkg, pkg2});
        // The two-package list fills the fourth argument; the rest are the literal false, null,
        // true, 0 and empty-map values shown.
        PayWallUiState pagerState = new PayWallUiState(false, false, null, packages3, true, null, 0, MapsKt.emptyMap(), null);
        PayWallUiState payWallUiState = pagerState;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Each remember block sits in its own replace group with a fixed key so its slot is found
        // again on recomposition.
        composerImpl.startReplaceGroup(-2095695535);
        Object remembered = composerImpl.rememberedValue();
        Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
        // On first composition the slot holds the Empty sentinel, so DispatchLambda(0) is created
        // and stored; later passes reuse the stored instance.
        if (remembered == composerCompanion.getEmpty()) {
            remembered = new DispatchLambda(0);
            composerImpl.updateRememberedValue(remembered);
        }
        Function1 thunk1 = (Function1) remembered;
        composerImpl.endReplaceGroup();
        composerImpl.startReplaceGroup(-2095694983);
        Object remembered2 = composerImpl.rememberedValue();
        if (remembered2 == composerCompanion.getEmpty()) {
            // Same remember pattern for the page content: one PairFoldOperation(0) created once,
            // then reused.
            remembered2 = new PairFoldOperation(0);
            composerImpl.updateRememberedValue(remembered2);
        }
        Function2 content = (Function2) remembered2;
        composerImpl.endReplaceGroup();
        // A default mask of 8 sets bit 3, marking the fourth parameter, the modifier, as
        // defaulted, which is why null is passed for it.
        DynamicPagerKt.DynamicPager(payWallUiState, thunk1, content, null, composerImpl, 432, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
