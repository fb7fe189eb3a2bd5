package app.home;

import app.localization.LocalizationManager;
import premium.PremiumEvent;
import premium.PremiumGranted;

import com.braderel.android.ui.home.HomeViewModel;
import com.braderel.domain.model.apienums.MessageType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Listens to subscription state and, on a successful subscription,
 * reloads the home page data and shows a success message.
 */
public final class SubscriptionSuccessCollector implements FlowCollector {
    public final HomeViewModel viewModel;

    public SubscriptionSuccessCollector(HomeViewModel viewModel) {

        this.viewModel = viewModel;
    }

    /**
     * Untyped FlowCollector entry point. A value that is not a PremiumEvent throws
     * ClassCastException here.
     */
    @Override
    public Object emit(Object state, Continuation continuation) {
        return emit((PremiumEvent) state, continuation);
    }

    public final Object emit(PremiumEvent c_, Continuation<? super Unit> d_) {

        // Every other state is ignored. Each success emitted reloads the home data and shows the
        // message again.
        if (c_ instanceof PremiumGranted) {
            viewModel.fetchHomePageData(true);
            viewModel.showMessage(MessageType.SUCCESS,
                    LocalizationManager.getLocalize("Subscription.successMessageTitle"));
        }

        // Always completes at once without suspending.
        return Unit.INSTANCE;
    }
}
