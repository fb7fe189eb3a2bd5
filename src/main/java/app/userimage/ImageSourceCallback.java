/*
 * Receives the user's choice between camera and gallery as the image source.
 */
package app.userimage;

public interface ImageSourceCallback {

    public void onCameraSelected();

    public void onGallerySelected();
}
