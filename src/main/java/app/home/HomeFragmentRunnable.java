package app.home;

import com.braderel.android.ui.home.HomeFragment;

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
                // This runs later, so the fragment may be detached or have no view by then. In
                // that case restoring is skipped.
                if (fragment.isAdded() && fragment.getView() != null) {
                    fragment.getBottomSheetBehavior().setState(fragment.savedSheetState);
                    fragment.restoreSheetPosition(fragment.savedSheetPosition);
                }
                break;
            default:
                // If setting state 5 throws, state 4 is set instead.
                try {
                    fragment.getBottomSheetBehavior().setState(5);
                } catch (Exception e) {
                    fragment.getBottomSheetBehavior().setState(4);
                } finally {
                    // In finally, so the flag is cleared even if the fallback also throws.
                    fragment.sheetHideInProgress = false;
                }
        }
    }
}
