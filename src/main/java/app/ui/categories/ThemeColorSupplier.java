/*
 * Resolves a theme color lazily for a given index from the stored context. invoke returns the
 * result of ColorUtils.getColorWithAttribute boxed as an Object. Every case, including default,
 * resolves colorScreenAccent, so the index does not change the result.
 */
package app.ui.categories;

import android.content.Context;

import functional.Thunk0;
import app.support.ColorUtils;

public final class ThemeColorSupplier implements Thunk0 {
    /**
     * The attribute is resolved against this context's theme when invoke runs, not when the
     * supplier is built.
     */
    public final Context context;
    /**
     * Selects a switch case; values outside 0 to 17 fall to the default branch.
     */
    public final int index;

    public ThemeColorSupplier(Context context, int index) {
        this.index = index;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        ColorUtils colorUtils = ColorUtils.INSTANCE;
        // Each index stands for a different screen; all of them resolve the same theme color attribute.
        switch (this.index) {
            case 0:
                return colorUtils.getColorWithAttribute(context, com.braderel.android.R.attr.colorScreenAccent);
            case 1:
                return colorUtils.getColorWithAttribute(context, com.braderel.android.R.attr.colorScreenAccent);
            case 2:
                return colorUtils.getColorWithAttribute(context, com.braderel.android.R.attr.colorScreenAccent);
            case 3:
                return colorUtils.getColorWithAttribute(context, com.braderel.android.R.attr.colorScreenAccent);
            case 4:
                return colorUtils.getColorWithAttribute(context, com.braderel.android.R.attr.colorScreenAccent);
            case 5:
                return colorUtils.getColorWithAttribute(context, com.braderel.android.R.attr.colorScreenAccent);
            case 6:
                return colorUtils.getColorWithAttribute(context, com.braderel.android.R.attr.colorScreenAccent);
            case 7:
                return colorUtils.getColorWithAttribute(context, com.braderel.android.R.attr.colorScreenAccent);
            case 8:
                return colorUtils.getColorWithAttribute(context, com.braderel.android.R.attr.colorScreenAccent);
            case 9:
                return colorUtils.getColorWithAttribute(context, com.braderel.android.R.attr.colorScreenAccent);
            case 10:
                return colorUtils.getColorWithAttribute(context, com.braderel.android.R.attr.colorScreenAccent);
            case 11:
                return colorUtils.getColorWithAttribute(context, com.braderel.android.R.attr.colorScreenAccent);
            case 12:
                return colorUtils.getColorWithAttribute(context, com.braderel.android.R.attr.colorScreenAccent);
            case 13:
                return colorUtils.getColorWithAttribute(context, com.braderel.android.R.attr.colorScreenAccent);
            case 14:
                return colorUtils.getColorWithAttribute(context, com.braderel.android.R.attr.colorScreenAccent);
            case 15:
                return colorUtils.getColorWithAttribute(context, com.braderel.android.R.attr.colorScreenAccent);
            case 16:
                return colorUtils.getColorWithAttribute(context, com.braderel.android.R.attr.colorScreenAccent);
            case 17:
                return colorUtils.getColorWithAttribute(context, com.braderel.android.R.attr.colorScreenAccent);
            // Negative indices and indices above 17 end here and still resolve colorScreenAccent.
            default:
                return colorUtils.getColorWithAttribute(context, com.braderel.android.R.attr.colorScreenAccent);
        }
    }
}
