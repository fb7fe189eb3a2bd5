/*
 * Zero-argument action that passes one fixed event object to a stored callback; switchIndex
 * chooses the event, and the result is always Unit.
 */
package app.language;

import app.hilt.customercenter.CustomerCenterClosed;
import app.paywall.NavigateBack;
import app.paywall.TermsButtonClicked;

public final class SingletonInvoker implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction, so a given instance always sends the same event.
     */
    public final int switchIndex;

    public final kotlin.jvm.functions.Function1 callback;

    public SingletonInvoker(kotlin.jvm.functions.Function1 callback, int switchIndex) {
        this.switchIndex = switchIndex;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // 0 sends BackButtonClicked, 1 CustomerCenterClosed, 2 NavigateBack, and any other value,
        // negatives included, TermsButtonClicked; LanguageScreenContent builds it with 0.
        switch (this.switchIndex) {
            case 0:
                BackButtonClicked backButtonClicked = BackButtonClicked.INSTANCE;
                this.callback.invoke(backButtonClicked);
                return kotlin.Unit.INSTANCE;
            case 1:
                CustomerCenterClosed customerCenterClosed = CustomerCenterClosed.INSTANCE;
                this.callback.invoke(customerCenterClosed);
                return kotlin.Unit.INSTANCE;
            case 2:
                NavigateBack navigateBack = NavigateBack.INSTANCE;
                this.callback.invoke(navigateBack);
                return kotlin.Unit.INSTANCE;
            default:
                TermsButtonClicked termsButtonClicked = TermsButtonClicked.INSTANCE;
                this.callback.invoke(termsButtonClicked);
                return kotlin.Unit.INSTANCE;
        }
    }
}
