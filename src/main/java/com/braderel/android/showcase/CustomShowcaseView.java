/*
 * Draws the hint overlay in three steps. erase fills the shared bitmap with the background colour,
 * drawShowcase clears a circle of radius 48 dp at the target, and drawToCanvas copies the bitmap
 * to the screen. The width, height and blocked-radius queries are all derived from that radius.
 */
package com.braderel.android.showcase;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.TypedValue;

import com.github.amlcurran.showcaseview.ShowcaseDrawer;

/**
 * The hint overlay's drawer: a dimmed background with a clear circle around the target.
 */
public class CustomShowcaseView implements ShowcaseDrawer {

    private final float radius;
    private final Paint basicPaint;
    private final Paint eraserPaint;
    private int backgroundColour;

    public CustomShowcaseView(Resources resources) {
        // Converts 48 dp to pixels, so the circle keeps the same physical size; for example, 144
        // px at density 3.
        this.radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, resources.getDisplayMetrics());
        this.eraserPaint = new Paint();
        this.eraserPaint.setColor(0xFFFFFF);
        this.eraserPaint.setAlpha(0);
        // The source alpha is 0, and MULTIPLY multiplies each pixel's alpha by it, so the circle
        // clears the dimmed fill to full transparency.
        this.eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
        this.eraserPaint.setAntiAlias(true);
        this.basicPaint = new Paint();
        this.backgroundColour = Color.argb(200, 0, 0, 0);
    }

    /**
     * Ignored, because the circle has no colour of its own.
     */
    @Override
    public void setShowcaseColour(int color) {
    }

    @Override
    public void drawShowcase(Bitmap buffer, float x, float y, float scaleMultiplier) {
        Canvas bufferCanvas = new Canvas(buffer);
        bufferCanvas.drawCircle(x, y, radius, eraserPaint);
    }

    @Override
    public int getShowcaseWidth() {
        return (int) (radius * 2);
    }

    @Override
    public int getShowcaseHeight() {
        return (int) (radius * 2);
    }

    @Override
    public float getBlockedRadius() {
        return radius;
    }

    @Override
    public void setBackgroundColour(int backgroundColor) {
        this.backgroundColour = backgroundColor;
    }

    @Override
    public void erase(Bitmap bitmapBuffer) {
        bitmapBuffer.eraseColor(backgroundColour);
    }

    @Override
    public void drawToCanvas(Canvas canvas, Bitmap bitmapBuffer) {
        canvas.drawBitmap(bitmapBuffer, 0, 0, basicPaint);
    }
}
