/*
 * Flow collector that reacts to each emitted Premium: a non-null value makes the view model load
 * products for it, while null makes it fetch paywall data as a suspending call. The result is Unit
 * unless that fetch suspends.
 */
package app.paywall;

import com.braderel.android.ui.subscription.revenuecat.PayWallViewModel;
import com.braderel.domain.model.Premium;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class PremiumEmitter implements FlowCollector<Premium> {
    public final PayWallViewModel viewModel;
    
    public PremiumEmitter(PayWallViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    public final Object emit(Premium value, Continuation<? super Unit> $continuation) {
        Unit result = Unit.INSTANCE;
        PayWallViewModel viewModel = this.viewModel;
        if (value != null) {
            viewModel.loadProducts(value);
        } else {
            Object object = viewModel.fetchPaywallData($continuation);
            // Returning the suspension marker hands control back to the coroutine, which resumes
            // through the continuation later.
            if (object == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return object;
            }
        }
        return result;
    }
}
