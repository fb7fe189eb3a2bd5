/*
 * A thunk that updates a PremiumStateManagerImpl by kind and calls notifyStateChanged with two
 * stored flags, returning Unit.
 */
package app.premium.state;

import com.braderel.android.utils.premiumstate.PremiumStateManagerImpl;

import functional.Thunk0;
import kotlin.Unit;

public final class PremiumStateUpdateLambda implements Thunk0 {
    public final PremiumStateManagerImpl manager;
    public final boolean flagTwo;
    public final boolean flagOne;
    public final int kind;

    public PremiumStateUpdateLambda(
            PremiumStateManagerImpl manager, boolean flagTwo, boolean flagone, int kind) {
        this.kind = kind;
        this.manager = manager;
        // The second constructor argument is stored in flagOne and the third in flagTwo.
        // notifyStateChanged receives flagOne first, so it gets the arguments in the order they
        // were passed.
        this.flagOne = flagTwo;
        this.flagTwo = flagone;
    }

    @Override
    public final Object invoke() {
        return switch (kind) {
            // Kind 0 grants premium before notifying.
            case 0 -> {
                PremiumStateManagerImpl manager = this.manager;
                manager.setPremium(true);
                manager.notifyStateChanged(flagOne, flagTwo);
                yield Unit.INSTANCE;
            }
            case 1 -> {
                PremiumStateManagerImpl manager = this.manager;
                manager.setPremium(false);
                manager.setActivePlan("none");
                manager.notifyStateChanged(flagOne, flagTwo);
                yield Unit.INSTANCE;
            }
            // Any other kind notifies first, then resets the plan to none, and leaves the premium
            // flag untouched.
            default -> {
                PremiumStateManagerImpl manager = this.manager;
                manager.notifyStateChanged(flagOne, flagTwo);
                manager.setActivePlan("none");
                yield Unit.INSTANCE;
            }
        };
    }
}
