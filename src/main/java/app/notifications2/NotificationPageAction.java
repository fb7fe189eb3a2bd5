/*
 * Callback object for a NotificationPageFragment whose behaviour depends on kind. 0 reports
 * whether the next page is loading, 1 reports whether the last page was reached, and any other
 * value redraws every adapter row.
 */
package app.notifications2;

import app.notifications.NotificationAdapter;

import com.braderel.android.ui.notifications.page.NotificationPageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotificationPageAction implements Function0 {
    public final int kind;
    public final NotificationPageFragment fragment;

    public NotificationPageAction(NotificationPageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        NotificationPageCompanion companion;
        switch (this.kind) {
            case 0:
                companion = NotificationPageFragment.Companion;
                Boolean loading = this.fragment.getViewModel().getPaginationLoadingState().getValue();
                // A null loading value counts as not loading.
                return Boolean.valueOf(loading != null ? loading.booleanValue() : false);
            case 1:
                companion = NotificationPageFragment.Companion;
                return Boolean.valueOf(this.fragment.getViewModel().isLastPage());
            default:
                NotificationAdapter notificationAdapter = this.fragment.adapter;
                // Skipped while the fragment has no adapter.
                if (notificationAdapter != null) {
                    // The range from 0 to getItemCount covers every row; with 20 items, positions
                    // 0 to 19 are rebound.
                    notificationAdapter.notifyItemRangeChanged(0, notificationAdapter.getItemCount());
                }
                return Unit.INSTANCE;
        }
    }
}
