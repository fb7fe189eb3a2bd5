// Stand-in for DiscreteScrollView's Pivot.X (com.yarolegovich.discretescrollview, not served), under the name the app
// imports: the centre pivot on the X axis, as the app's own pivot class (app.scroll.transform.PivotConfig, -1 = centre).
package com.yarolegovich.discretescrollview.transform;

import app.scroll.transform.PivotConfig;

public enum Pivot$X {
    CENTER;

    public PivotConfig create() {
        return new PivotConfig(0, -1);
    }
}
