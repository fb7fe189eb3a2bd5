package app.language;

import app.hilt.customercenter.CustomerCenterClosed;
import app.paywall.NavigateBack;
import app.paywall.TermsButtonClicked;

/**
 * Each instance sends one fixed event object to the callback. Index 0 sends BackButtonClicked, 1
 * CustomerCenterClosed and 2 NavigateBack; any other index sends TermsButtonClicked.
 */
public final class SingletonInvoker implements xe.a_2 {
    public final int switchIndex;

    public final xe.c_2 callback;

    public SingletonInvoker(xe.c_2 thunk1, int index) {
        this.switchIndex = index;
        this.callback = thunk1;
    }

    @Override
    public final Object invoke() {
        switch (this.switchIndex) {
            case 0:
                BackButtonClicked backButtonClicked = BackButtonClicked.INSTANCE;
                this.callback.invoke(backButtonClicked);
                // Every branch returns the same shared result object, never the callback's return
                // value.
                return collections.unsigned.G_2.a;
            case 1:
                CustomerCenterClosed customerCenterClosed = CustomerCenterClosed.INSTANCE;
                this.callback.invoke(customerCenterClosed);
                return collections.unsigned.G_2.a;
            case 2:
                NavigateBack navigateBack = NavigateBack.INSTANCE;
                this.callback.invoke(navigateBack);
                return collections.unsigned.G_2.a;
            default:
                TermsButtonClicked termsButtonClicked = TermsButtonClicked.INSTANCE;
                this.callback.invoke(termsButtonClicked);
                return collections.unsigned.G_2.a;
        }
    }
}
