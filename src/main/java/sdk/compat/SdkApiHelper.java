/*
 * Static helpers that wrap newer Android APIs: dp-to-pixel conversion, surface sync groups,
 * ad-services topics and deletion request builders, and surface lifecycle. Each helper is a single
 * platform call, passing a fixed argument where the API takes one.
 */
package sdk.compat;

import android.adservices.measurement.DeletionRequest;
import android.adservices.topics.GetTopicsRequest;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

abstract public class SdkApiHelper {

    /**
     * applyDimension takes the value as dp and returns it in pixels, for example 10 dp at density
     * 2.0 gives 20.
     */
    public static float dipToPixels(float dipValue, DisplayMetrics displayMetrics) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, displayMetrics);
    }

    public static SurfaceSyncGroup createSurfaceSyncGroup() {
        // The group is created with a fixed name string.
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }

    public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static void newDeletionRequestBuilder() {
        new DeletionRequest.Builder();
    }

    // Does nothing.
    public static void placeholder() {
    }

    // Does nothing.
    public static void placeholderAlt() {
    }

    public static void applyAdsSdkName(GetTopicsRequest.Builder builder) {
        // Sets a fixed SDK name on the caller's builder.
        builder.setAdsSdkName("com.fyber.inneractive.sdk");
    }

    public static void applySurfaceLifecycle(SurfaceView view) {
        // Ties the surface to the view's window attachment instead of its visibility.
        view.setSurfaceLifecycle(SurfaceView.SURFACE_LIFECYCLE_FOLLOWS_ATTACHMENT);
    }
}
