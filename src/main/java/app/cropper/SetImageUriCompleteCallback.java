/*
 * Callback interface notified with the crop view, the image Uri and an exception once setting that
 * Uri completes.
 */
package app.cropper;

import android.net.Uri;

import com.canhub.cropper.CropImageView;

public interface SetImageUriCompleteCallback {

    void onSetImageUriComplete(CropImageView view,
                               Uri uri,
                               Exception error);

}
