/*
 * Eases a CropImageView's zoom from startScale, posting itself back each frame and calling
 * setImageToWrapCropBounds once the duration has passed. targetX is the eased amount added to
 * startScale, while targetY and targetZ go unchanged to zoomInImage as its last two arguments. A
 * view that has already been collected ends the animation silently.
 */
package ui.crop;

import java.lang.ref.WeakReference;

import anim.Easing;

public final class ZoomInRunnable implements Runnable {
    public final float targetX;
    public final float targetZ;
    public final float targetY;
    public final float startScale;
    public final long durationMs;
    public final long startTimeMs;
    public final WeakReference<CropImageView> viewRef;

    public ZoomInRunnable(CropImageView cropImageView, long durationMs, float startScale,
                          float targetX, float targetY, float targetZ) {
        this.viewRef = new WeakReference<>(cropImageView);
        this.startTimeMs = System.currentTimeMillis();
        this.durationMs = durationMs;
        this.startScale = startScale;
        this.targetX = targetX;
        this.targetY = targetY;
        this.targetZ = targetZ;
    }

    @Override
    public void run() {
        CropImageView cropImageView = viewRef.get();
        if (cropImageView == null) {
            return;
        }

        long currentTimeMillis = System.currentTimeMillis() - startTimeMs;
        float duration = (float) durationMs;
        // For a duration of 300: at 120 ms it zooms and reposts. At 310 ms min becomes 300, so it
        // wraps the crop bounds instead of applying one more zoom step.
        float min = Math.min(duration, (float) currentTimeMillis);
        float easeInOut = Easing.easeInOut(min, 0.0f, targetX, duration);

        if (min < duration) {
            cropImageView.zoomInImage(startScale + easeInOut, targetY, targetZ);
            cropImageView.post(this);
        } else {
            cropImageView.setImageToWrapCropBounds();
        }
    }
}
