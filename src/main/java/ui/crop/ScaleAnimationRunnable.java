/*
 * Animates a CropImageView toward a target offset and scale, posting itself back onto the view
 * each frame. It stops when the duration has elapsed or the image covers the crop bounds. The view
 * is held weakly, so once it is collected the next run does nothing and the chain ends.
 */
package ui.crop;

import java.lang.ref.WeakReference;

import anim.Easing;

public final class ScaleAnimationRunnable implements Runnable {
    public final boolean isRotating;
    public final WeakReference<CropImageView> viewRef;
    public final long startTimeMs;
    public final float startX;
    public final float targetX;
    public final float startY;
    public final float targetY;
    public final long durationMs;
    public final float startScale;
    public final float targetScale;

    public ScaleAnimationRunnable(CropImageView cropImageView, long durationMs, float startX, float startY, float targetX, float targetY, float startScale, float targetScale, boolean isRotating) {
        this.viewRef = new WeakReference<>(cropImageView);
        this.durationMs = durationMs;
        this.startTimeMs = System.currentTimeMillis();
        this.startX = startX;
        this.startY = startY;
        this.targetX = targetX;
        this.targetY = targetY;
        this.startScale = startScale;
        this.targetScale = targetScale;
        this.isRotating = isRotating;
    }

    @Override
    public void run() {
        CropImageView cropImageView = this.viewRef.get();
        if (cropImageView != null) {
            // Elapsed time is clamped to the duration. For example, with a duration of 300 and 450
            // ms elapsed, min is 300, the min < duration test fails, and the animation ends
            // without a final step.
            long currentTimeMillis = System.currentTimeMillis() - this.startTimeMs;
            float duration = (float) this.durationMs;
            float min = Math.min(duration, (float) currentTimeMillis);
            float easeOut = Easing.easeOut(min, 0.0f, this.targetX, duration);
            float easeOutY = Easing.easeOut(min, 0.0f, this.targetY, duration);
            // The zoom applied below is startScale plus this eased value, so targetScale is used
            // as the eased amount rather than as a scale itself.
            float easeInOut = Easing.easeInOut(min, 0.0f, this.targetScale, duration);
            if (min < duration) {
                // Translates by the eased offset minus how far c[0] and c[1] already are from the
                // start values, so each frame moves only the remaining difference.
                cropImageView.postTranslate(easeOut - (cropImageView.c[0] - this.startX), easeOutY - (cropImageView.c[1] - this.startY));
                // While rotating, frames only translate and leave the scale alone.
                if (!this.isRotating) {
                    cropImageView.zoomInImage(this.startScale + easeInOut, cropImageView.q.centerX(), cropImageView.q.centerY());
                }
                if (!cropImageView.isImageWrapCropBounds()) {
                    cropImageView.post(this);
                }
            }
        }
    }
}
