/*
 * Applies one of two bottom sheet changes to a HomeFragment when run. Action 0 restores the saved
 * sheet state and position. Any other value hides the sheet and then clears the fragment's
 * hide-in-progress flag.
 */
package app.home;

import com.braderel.android.ui.home.HomeFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.reflect.KProperty;

public final class HomeFragmentRunnable implements Runnable {

    public final int action;

    public final HomeFragment fragment;

    public HomeFragmentRunnable(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {

        HomeFragment fragment = this.fragment;

        switch (action) {
            case 0:
                KProperty[] delegatedProperties = HomeFragment.delegatedProperties;
                // Skipped when the fragment is not added or has no view, so a late run does
                // nothing. The state is set before the position is restored.
                if (fragment.isAdded() && fragment.getView() != null) {
                    fragment.getBottomSheetBehavior().setState(fragment.savedSheetState);
                    fragment.restoreSheetPosition(fragment.savedSheetPosition);
                }
                break;
            default:
                // If setting STATE_HIDDEN throws, STATE_COLLAPSED is set instead.
                try {
                    fragment.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_HIDDEN);
                } catch (Exception e) {
                    fragment.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
                } finally {
                    // Cleared on every path, including when the collapse fallback itself throws
                    // and the exception propagates.
                    fragment.sheetHideInProgress = false;
                }
        }
    }
}
