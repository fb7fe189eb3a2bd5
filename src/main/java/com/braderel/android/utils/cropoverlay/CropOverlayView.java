/*
 * Dims everything outside a rounded crop frame, strokes the frame's outline, and gives that frame
 * to a PhotoViewAttacher through getImageBounds. The frame's coordinates live in the Edge enum
 * constants: init writes them, and onDraw, getImageBounds and the guideline drawer read them, so
 * every instance shares one frame. The attribute constructor reads the margins from XML and
 * derives the side margin from the display width. setRectangleRate then picks the height ratio and
 * runs init, which must happen before the first draw because init also creates the border paint.
 */
package com.braderel.android.utils.cropoverlay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.braderel.android.R;
import com.braderel.android.utils.cropoverlay.edge.Edge;
import com.braderel.android.utils.cropoverlay.utils.PaintUtil;
import com.braderel.android.utils.photoview.PhotoViewAttacher;

/**
 * View that dims the area outside a rounded crop frame and draws the frame's border.
 */
public class CropOverlayView extends View implements PhotoViewAttacher.IGetImageBounds {

    // Private Variables
    //---------------------------------------------------------------------------
    private static final float CORNER_RADIUS = 250.0F;
    /**
     * Fallback values used when the XML attributes are absent; init overwrites cropWidth and
     * cropHeight.
     */
    private boolean DEFAULT_GUIDELINES = true;
    private int DEFAULT_MARGINTOP = 100;
    private int DEFAULT_MARGINSIDE = 50;
    private int DEFAULT_MIN_WIDTH = 500;
    private int DEFAULT_MAX_WIDTH = 700;
    private int DEFAULT_CROPWIDTH = 500;
    private int DEFAULT_CROPHEIGHT = 500;
    /**
     * These hold 1, 2 and 3, the values handled by init's switch: 1 gives a 3:4 width-to-height
     * frame, 2 a square one and 3 a 2:1 one.
     */
    private static int TYPE_SELL_PRODUCT = 1;
    private static int TYPE_PROFILE = 2;
    private static int TYPE_COVER = 3;
    private int cropHeight = 500;
    private int cropWidth = 500;
    /**
     * Selects the frame's height ratio in init; only setRectangleRate changes it.
     */
    private int CROP_RATE = TYPE_SELL_PRODUCT;

    private Context mContext;

    /**
     * The Paint for the background outside the crop area.
     */
    private Paint mBackgroundPaint;

    /**
     * The Paint used to draw the border around the crop area.
     */
    private Paint mBorderPaint;

    /**
     * The Paint used to draw the guidelines within the crop area.
     */
    private Paint mGuidelinePaint;

    /**
     * Instance variables for customizable attributes
     */
    private int mMarginTop, mMarginSide, mMaxWidth, mMinWidth;
    private boolean mGuidelines;

    /**
     * The bounding box around the Bitmap that we are cropping.
     */
    private Rect mBitmapRect;

    public CropOverlayView(Context context) {
        super(context);
        mContext = context;

    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // The try/finally recycles the TypedArray even if reading an attribute throws.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CropOverlayView, 0, 0);
        try {
            // Styleable indices: 0 guidelines, 2 marginTop, 3 maxWidth, 4 minWidth
            mGuidelines = typedArray.getBoolean(0, DEFAULT_GUIDELINES);
            mMarginTop = typedArray.getDimensionPixelSize(2, DEFAULT_MARGINTOP);
            mMinWidth = typedArray.getDimensionPixelSize(4, DEFAULT_MIN_WIDTH);
            mMaxWidth = typedArray.getDimensionPixelSize(3, DEFAULT_MAX_WIDTH);
            int displayWidth = context.getResources().getDisplayMetrics().widthPixels;


            // Centres a frame 600 px wide on displays wider than 600 px, and 400 px wide
            // otherwise. For a 1080 px display the margin is (1080 - 600) / 2 = 240, which leaves
            // 1080 - 2 * 240 = 600 px for init. For a 480 px display it is (480 - 400) / 2 = 40.
            if (displayWidth > 600)
                mMarginSide = (displayWidth - 600) / 2;
            else
                mMarginSide = (displayWidth - 400) / 2;

        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Stores the ratio and recomputes the frame, paints and Edge coordinates; it does not call
     * invalidate, so the new frame appears on the next redraw.
     */
    public void setRectangleRate(int rate) {
        CROP_RATE = rate;
        init(mContext);
    }

    @SuppressLint("NewApi")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Converts the 250 dp radius to pixels with the display density, for example 750 px at
        // density 3.
        float roundPixel = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, CORNER_RADIUS, mContext.getResources().getDisplayMetrics());
        RectF rectf = new RectF(Edge.LEFT.getCoordinate(), Edge.TOP.getCoordinate(), Edge.RIGHT.getCoordinate(), Edge.BOTTOM.getCoordinate());
        Path path = new Path();
        path.addRoundRect(rectf, roundPixel, roundPixel, Path.Direction.CW);
        // DIFFERENCE leaves only the area outside the rounded frame drawable, so the fill below
        // covers the surroundings and keeps the frame clear.
        canvas.clipPath(path, Region.Op.DIFFERENCE);
        // Fills with alpha 204 of 255, so the content behind stays partly visible.
        canvas.drawARGB(204, 41, 48, 63);
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            canvas.restore();
        }
        // Strokes the frame outline with the paint made in init; mBorderPaint stays null until
        // setRectangleRate has run.
        canvas.drawRoundRect(rectf, roundPixel, roundPixel, mBorderPaint);

    }

    // Public Methods
    //---------------------------------------------------------------------------

    @Override
    public Rect getImageBounds() {
        // Truncates each float Edge coordinate to int, so an edge at 240.7 is reported as 240.
        return new Rect((int) Edge.LEFT.getCoordinate(), (int) Edge.TOP.getCoordinate(), (int) Edge.RIGHT.getCoordinate(), (int) Edge.BOTTOM.getCoordinate());
    }

    // Private Methods
    //---------------------------------------------------------------------------

    /**
     * Initialize the crop window by setting the starting crop rectangle location.
     *
     */
    private void init(Context context) {
        int displayWidth = context.getResources().getDisplayMetrics().widthPixels;
        int tempWidth = displayWidth - mMarginSide * 2;
        cropWidth = tempWidth;

        // Height follows CROP_RATE. For width 600, rate 1 or any unknown rate gives 600 * 4 / 3 =
        // 800, rate 2 gives 600 and rate 3 gives 300; integer division truncates.
        switch (CROP_RATE) {
            case 1:
                cropHeight = (tempWidth * 4) / 3;

                break;
            case 2:
                cropHeight = tempWidth;
                break;
            case 3:
                cropHeight = tempWidth / 2;
                break;
            default:
                cropHeight = (tempWidth * 4) / 3;
                break;
        }

        int rightBound = mMarginSide + tempWidth;
        int bottomBound = mMarginTop + cropHeight;

        //Initialize the various Paint objects
        mBackgroundPaint = PaintUtil.newBackgroundPaint(context);
        mBorderPaint = PaintUtil.newBorderPaint(context);
        mGuidelinePaint = PaintUtil.newGuidelinePaint();

        //Sets the values for the crop window based on the given rectangle.
        Edge.TOP.setCoordinate(mMarginTop);
        Edge.BOTTOM.setCoordinate(bottomBound);
        Edge.LEFT.setCoordinate(mMarginSide);
        Edge.RIGHT.setCoordinate(rightBound);

        Rect rect = new Rect(
                mMarginSide,     // Left
                mMarginTop,      // Top
                rightBound,     // Right
                bottomBound      // Bottom
        );
        // Sets the bounding box around the Bitmap that we are cropping.
        mBitmapRect = new Rect(0, 0, displayWidth, displayWidth);
    }

    /**
     * Draws rule-of-thirds guidelines inside the crop window.
     */
    private void drawRuleOfThirdsGuidelines(Canvas canvas) {
        final float left = Edge.LEFT.getCoordinate();
        final float top = Edge.TOP.getCoordinate();
        final float right = Edge.RIGHT.getCoordinate();
        final float bottom = Edge.BOTTOM.getCoordinate();

        // Draw vertical guidelines.
        final float oneThirdCropWidth = Edge.getWidth() / 3;

        // Splits the frame into thirds: for a frame from x 240 to 840, width 600, the vertical
        // lines sit at 440 and 640.
        final float x1 = left + oneThirdCropWidth;
        canvas.drawLine(x1, top, x1, bottom, mGuidelinePaint);
        final float x2 = right - oneThirdCropWidth;
        canvas.drawLine(x2, top, x2, bottom, mGuidelinePaint);

        // Draw horizontal guidelines.
        final float oneThirdCropHeight = Edge.getHeight() / 3;

        final float y1 = top + oneThirdCropHeight;
        canvas.drawLine(left, y1, right, y1, mGuidelinePaint);
        final float y2 = bottom - oneThirdCropHeight;
        canvas.drawLine(left, y2, right, y2, mGuidelinePaint);
    }

}
