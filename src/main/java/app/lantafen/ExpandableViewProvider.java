/*
 * Lazily looks up one of the two expandable views inside a FilterParentView. Kind 0 selects the
 * secondary view id; any other kind selects the primary one. Each invoke repeats the lookup, and
 * findViewById yields null when no view has that id.
 */
package app.lantafen;

import com.braderel.android.R;

public final class ExpandableViewProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the target id in invoke: 0 picks expandable_view_secondary, any other value picks
     * expandable_view_primary.
     */
    public final int kind;
    public final FilterParentView owner;

    public ExpandableViewProvider(FilterParentView filterParentView, int kind) {
        this.kind = kind;
        this.owner = filterParentView;
    }

    /**
     * Returns the found view as Object, as a Function0 requires; there is no caching between
     * calls.
     */
    @Override
    public final Object invoke() {
        FilterParentView filterParentView;
        int viewId;
        switch (this.kind) {
            case 0:
                filterParentView = this.owner;
                viewId = R.id.expandable_view_secondary;
                break;
            default:
                filterParentView = this.owner;
                viewId = R.id.expandable_view_primary;
                break;
        }
        return filterParentView.findViewById(viewId);
    }
}
