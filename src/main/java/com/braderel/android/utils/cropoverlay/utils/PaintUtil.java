package com.braderel.android.utils.cropoverlay.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;

/**
 * The paints of the crop overlay: the dimmed area outside the window, the window's border and
 * its guidelines.
 */
public class PaintUtil {

    private static final String SEMI_TRANSPARENT = "#AAFFFFFF";
    private static final String DEFAULT_BACKGROUND_COLOR_ID = "#B0000000";
    private static final float DEFAULT_LINE_THICKNESS_DP = 3;
    private static final float DEFAULT_GUIDELINE_THICKNESS_PX = 1;

    /** The white, semi-transparent border, 3dp wide. */
    public static Paint newBorderPaint(Context context) {
        final float lineThicknessPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                DEFAULT_LINE_THICKNESS_DP, context.getResources().getDisplayMetrics());

        final Paint borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(Color.parseColor(SEMI_TRANSPARENT));
        borderPaint.setStrokeWidth(lineThicknessPx);
        borderPaint.setStyle(Paint.Style.STROKE);
        return borderPaint;
    }

    /** The thin, semi-transparent guidelines that divide the window in thirds. */
    public static Paint newGuidelinePaint() {
        final Paint paint = new Paint();
        paint.setColor(Color.parseColor(SEMI_TRANSPARENT));
        paint.setStrokeWidth(DEFAULT_GUIDELINE_THICKNESS_PX);
        return paint;
    }

    /** The dark shade drawn outside the crop window. */
    public static Paint newBackgroundPaint(Context context) {
        final Paint paint = new Paint();
        paint.setColor(Color.parseColor(DEFAULT_BACKGROUND_COLOR_ID));
        return paint;
    }
}
