package app.ui.hilt2;

import com.braderel.android.ui.detail.triers.detail.PhotoDeleteDialog;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface Hilt2Component {
    void injectPhotoDeleteDialog(PhotoDeleteDialog photoDeleteDialog);
}
