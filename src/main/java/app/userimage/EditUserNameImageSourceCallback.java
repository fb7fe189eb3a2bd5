/*
 * Acts on the image-source choice from ChooseImageDialog for EditUserNameFragment. Each choice
 * first dismisses the dialog, then starts the matching flow on the fragment and records the
 * source: 1 for camera, 0 for gallery.
 */
package app.userimage;

import com.braderel.android.ui.auth.username.edit.ChooseImageDialog;
import com.braderel.android.ui.auth.username.edit.EditUserNameFragment;

public final class EditUserNameImageSourceCallback implements ImageSourceCallback {
    public final ChooseImageDialog dialog;
    public final EditUserNameFragment fragment;

    public EditUserNameImageSourceCallback(ChooseImageDialog dialog, EditUserNameFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public void onCameraSelected() {

        // The dialog is closed before the permission request starts.
        dialog.dismiss();
        EditUserNameFragment fragment = this.fragment;
        EditUserNameFragment._access$askCameraPermission(fragment);

        // Recorded after the request call, so any code that askCameraPermission runs synchronously
        // still sees the previous selection.
        fragment.setCurrentPickImageSelection(1);

    }

    @Override
    public void onGallerySelected() {

        dialog.dismiss();
        EditUserNameFragment fragment = this.fragment;
        EditUserNameFragment._access$openGallery(fragment);
        // Gallery is recorded as 0, as against 1 for camera.
        fragment.setCurrentPickImageSelection(0);
    }
}
