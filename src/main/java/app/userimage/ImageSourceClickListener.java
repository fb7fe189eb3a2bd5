/*
 * One listener class serves both source buttons, which are told apart by the id given at
 * construction.
 */
package app.userimage;

import android.view.View;

import com.braderel.android.ui.auth.username.edit.ChooseImageDialog;

public final
class ImageSourceClickListener implements View.OnClickListener {
    public final int $id$;
    public final ChooseImageDialog dialog;

    public ImageSourceClickListener(ChooseImageDialog dialog, int id) {
        this.$id$ = id;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        // Id 0 calls onCameraSelected and returns; any other id, such as 1, falls through to
        // onGallerySelected. The callback is read from the dialog again on each click.
        switch ($id$) {
            case 0:
                dialog.getCallBack().onCameraSelected();
                return;
        }
    dialog.getCallBack().onGallerySelected();
    }
}
