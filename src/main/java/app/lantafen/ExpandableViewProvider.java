package app.lantafen;

public final class ExpandableViewProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final FilterParentView owner;

    public ExpandableViewProvider(FilterParentView filterParentView, int kind) {
        this.kind = kind;
        this.owner = filterParentView;
    }

    @Override
    public final Object invoke() {
        FilterParentView filterParentView;
        int viewId;
        switch (this.kind) {
            case 0:
                filterParentView = this.owner;
                viewId = 2131362496;
                break;
            default:
                filterParentView = this.owner;
                viewId = 2131362495;
                break;
        }
        return filterParentView.findViewById(viewId);
    }
}
