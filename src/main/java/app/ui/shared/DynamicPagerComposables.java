/*
 * Holds the dynamic pager's singleton composable lambdas. The first is kept in lambda1 and exposed
 * through the getter.
 */
package app.ui.shared;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class DynamicPagerComposables {
    public static final DynamicPagerComposables INSTANCE = new DynamicPagerComposables();

    /**
     * Its key matches the trace key inside DynamicPagerPreviewLambda1; false creates it as
     * untracked.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-360505104, false, DynamicPagerPreviewLambda1.INSTANCE);

    static {
        // The second preview lambda is created but not kept.
        ComposableLambdaKt.composableLambdaInstance(1616155186, false, DynamicPagerPreviewLambda2.INSTANCE);
    }

    public final Function2 getLambda_1$app_googleRelease() {
        return lambda1;
    }
}
