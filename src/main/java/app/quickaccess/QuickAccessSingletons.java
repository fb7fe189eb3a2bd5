package app.quickaccess;

import lambda.ComposableLambda;
import lambda.ComposableLambdas;

import functional.Thunk2;

public final class QuickAccessSingletons {
    public static final QuickAccessSingletons instance = new QuickAccessSingletons();
    /**
     * Each key is the same number its lambda body passes to traceEventStart.
     */
    public static final ComposableLambda lambda1 = ComposableLambdas.composableLambdaInstance(944741004, false, EmptyContentLambda.instance);
    public static final ComposableLambda lambda2 = ComposableLambdas.composableLambdaInstance(-190282877, false, CloseIconLambda.instance);

    static {
        // Instances for the preview lambdas are created but not kept.
        ComposableLambdas.composableLambdaInstance(-1829326429, false, SaladChipLambda.instance);
        ComposableLambdas.composableLambdaInstance(-1695047735, false, KeywordSheetLambda.instance);
    }

    /**
     * Each getter returns the same shared instance every time.
     */
    public final Thunk2 getLambda_1$app_googleRelease() {
        return lambda1;
    }

    public final Thunk2 getLambda_2$app_googleRelease() {
        return lambda2;
    }
}
