package app.detail;

import com.braderel.android.ui.detail.recipe.CameraPermissionDeniedDialog;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface DetailFragmentComponent {
    void injectCameraPermissionDeniedDialog(CameraPermissionDeniedDialog cameraPermissionDeniedDialog);
}
