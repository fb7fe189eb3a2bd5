/*
 * Scales a scrolled item uniformly on both axes by how close its position is to zero, after
 * applying both pivot configurations.
 */
package app.scroll.transform;

import android.view.View;

import com.yarolegovich.discretescrollview.transform.Pivot$X;
import com.yarolegovich.discretescrollview.transform.Pivot$Y;

public final class ScaleTransformer implements ItemTransformer {
    public float minScale = 0.8f;
    public float scaleDifference = 0.2f;
    public final PivotConfig pivotX = Pivot$X.CENTER.create();
    public final PivotConfig pivotY = Pivot$Y.CENTER.create();

    public void transformItem(View view, float position) {
        this.pivotX.setOn(view);
        this.pivotY.setOn(view);
        // Example with defaults 0.8 and 0.2: position 0 gives 1.0, ±0.5 gives 0.9, ±1 gives 0.8;
        // at ±2 closeness is -1 and the scale drops to 0.6.
        float closeness = 1.0f - Math.abs(position);
        float minScale = this.minScale;
        float scale = (this.scaleDifference * closeness) + minScale;
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
