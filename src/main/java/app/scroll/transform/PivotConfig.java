package app.scroll.transform;

import android.view.View;

public final class PivotConfig {
    public final int axis;
    public final int pivotValue;

    public PivotConfig(int axis, int pivotValue) {
        this.axis = axis;
        this.pivotValue = pivotValue;
    }

    // Axis 0 sets the X pivot, axis 1 the Y pivot; -1 centers it, -2 puts it at the far edge,
    // any other value is used as the pivot position itself.
    public void setOn(View view) {
        // Width and height are read at call time. Before layout both are 0, so -1 and -2 give
        // pivot 0. For width 200: -1 gives 100, -2 gives 200, and 50 gives 50.
        int pivot = this.pivotValue;
        int axis = this.axis;
        if (axis == 0) {
            if (pivot != -2) {
                if (pivot != -1) {
                    view.setPivotX(pivot);
                    return;
                } else {
                    view.setPivotX(view.getWidth() * 0.5f);
                    return;
                }
            }
            view.setPivotX(view.getWidth());
            return;
        }
        // Any axis other than 0 or 1 leaves the view unchanged.
        if (axis == 1) {
            if (pivot != -2) {
                if (pivot != -1) {
                    view.setPivotY(pivot);
                    return;
                } else {
                    view.setPivotY(view.getHeight() * 0.5f);
                    return;
                }
            }
            view.setPivotY(view.getHeight());
        }
    }
}
