/*
 * Configures a ScaleTransformer's minimum scale and derives its scale range so the centered item
 * peaks at a fixed maximum of 1.0.
 */
package app.scroll.transform;

public final class ScaleTransformerBuilder {
    public final ScaleTransformer transformer;
    public final float maxScale;

    public ScaleTransformerBuilder() {
        ScaleTransformer scaleTransformer = new ScaleTransformer();
        this.transformer = scaleTransformer;
        this.maxScale = 1.0f;
    }

    public ScaleTransformer build() {
        ScaleTransformer scaleTransformer = this.transformer;
        // Call after setMinScale: with a minimum of 0.6 the difference becomes 0.4, so position 0
        // reaches 1.0; each build returns the same instance.
        scaleTransformer.scaleDifference = this.maxScale - scaleTransformer.minScale;
        return scaleTransformer;
    }

    public ScaleTransformerBuilder setMinScale(float minScale) {
        this.transformer.minScale = minScale;
        return this;
    }
}
