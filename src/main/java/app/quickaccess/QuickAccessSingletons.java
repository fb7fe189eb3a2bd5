/*
 * Wraps the quick-access lambdas as Compose lambdas, each under the same numeric key its body
 * traces with; the empty content and the close icon are kept in fields and returned by the two
 * getters.
 */
package app.quickaccess;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class QuickAccessSingletons {
    public static final QuickAccessSingletons instance = new QuickAccessSingletons();
    /**
     * The false flag is the tracked argument, so these wrappers are created untracked.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(944741004, false, EmptyContentLambda.instance);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-190282877, false, CloseIconLambda.instance);

    static {
        // Instances for the preview lambdas are created but not kept.
        ComposableLambdaKt.composableLambdaInstance(-1829326429, false, SaladChipLambda.instance);
        ComposableLambdaKt.composableLambdaInstance(-1695047735, false, KeywordSheetLambda.instance);
    }

    public final Function2 getLambda_1$app_googleRelease() {
        return lambda1;
    }

    public final Function2 getLambda_2$app_googleRelease() {
        return lambda2;
    }
}
