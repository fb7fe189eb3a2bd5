/*
 * Holds composable lambdas that are built once when the class loads. lambda_1 wraps
 * NavigationIconLambda under the same key that lambda uses in its trace call.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_1 = ComposableLambdaKt.composableLambdaInstance(-983813745, false, NavigationIconLambda.INSTANCE);

    static {
        // the second lambda is created but not stored
        ComposableLambdaKt.composableLambdaInstance(-1821026272, false, TopAppBarLambda.INSTANCE);
    }

    /**
     * NavigationButtonLambda calls this to get the shared icon content for its button.
     */
    public final Function2 getLambda_1$app_googleRelease() {
        return lambda_1;
    }
}
