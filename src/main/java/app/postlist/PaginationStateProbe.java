/*
 * Reads one pagination flag from the fragment's view model on each invoke, so every call sees the
 * current state rather than a captured value. The kind fixed at construction picks the flag: 0
 * yields the pagination-loading value passed through getOrFalse, any other kind yields isLastPage.
 */
package app.postlist;

import app.ui2.BooleanUtilsKt;

import com.braderel.android.ui.postlist.page.PostListFragment;

import functional.Thunk0;

public final class PaginationStateProbe implements Thunk0 {
    public final int kind;
    public final PostListFragment fragment;

    public PaginationStateProbe(PostListFragment postListFragment, int kind) {
        this.kind = kind;
        this.fragment = postListFragment;
    }

    @Override
    public final Object invoke() {
        PostListFragment fragment = this.fragment;
        // Example: kind 1 falls to the default branch and reports isLastPage.
        switch (kind) {
            case 0:
                BottomSheetComponent bottomSheetComponent = PostListFragment.bottomSheetComponent;
                return Boolean.valueOf(BooleanUtilsKt.getOrFalse(fragment.getViewModel().isPaginationLoading()));
            default:
                BottomSheetComponent bottomSheetComponent2 = PostListFragment.bottomSheetComponent;
                return Boolean.valueOf(fragment.getViewModel().isLastPage());
        }
    }
}
