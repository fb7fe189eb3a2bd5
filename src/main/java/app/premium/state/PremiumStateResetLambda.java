/*
 * A thunk that updates a PremiumStateManagerImpl according to kind and returns Unit.
 */
package app.premium.state;

import com.braderel.android.utils.premiumstate.PremiumStateManagerImpl;

import functional.Thunk0;
import kotlin.Unit;

public final class PremiumStateResetLambda implements Thunk0 {
    public final PremiumStateManagerImpl manager;
    public final int kind;

    public PremiumStateResetLambda(PremiumStateManagerImpl manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        return switch (kind) {
            // Kind 0 revokes premium and resets the active plan to the string none.
            case 0 -> {
                PremiumStateManagerImpl manager = this.manager;
                manager.setPremium(false);
                manager.setActivePlan("none");
                yield Unit.INSTANCE;
            }
            // Kind 1 and every other value, negatives included, only set premium to true and leave
            // the active plan unchanged.
            case 1 -> {
                this.manager.setPremium(true);
                yield Unit.INSTANCE;
            }
            default -> {
                this.manager.setPremium(true);
                yield Unit.INSTANCE;
            }
        };
    }
}
