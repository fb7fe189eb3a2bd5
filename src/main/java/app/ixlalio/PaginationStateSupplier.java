/*
 * Supplier that reads one pagination flag from the fragment's ViewModel on each invoke, chosen by
 * the state id fixed at construction.
 */
package app.ixlalio;

import com.braderel.android.ui.profile.tabs.imadeittoo.fragments.ixlalio.IxlaLioFragment;

import app.ui2.BooleanUtilsKt;
import functional.Thunk0;

// State 0 reports whether a page is loading, any other state whether the last page was reached.
public final class PaginationStateSupplier implements Thunk0 {
    public final int stateId;
    public final IxlaLioFragment fragment;

    public PaginationStateSupplier(IxlaLioFragment fragment, int stateId) {
        this.stateId = stateId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.stateId) {
            case 0: {
                return BooleanUtilsKt.getOrFalse(this.fragment.getViewModel().isPaginationLoading());
            }
            default: {
                // Returned as is, without the getOrFalse wrapping that state 0 applies.
                return this.fragment.getViewModel().isLastPage();
            }
        }
    }
}
