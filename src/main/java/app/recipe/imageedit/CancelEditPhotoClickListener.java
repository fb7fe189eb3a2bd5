/*
 * Click listener shared by the buttons of a cancel-edit-photo dialog: the index chooses which
 * dialog callback runs, and the dialog is dismissed afterwards either way.
 */
package app.recipe.imageedit;

import android.view.View;

import com.braderel.android.ui.myrecipes.newrecipe.editphotos.CancelEditPhotoDialog;

public final class CancelEditPhotoClickListener implements View.OnClickListener {

  public final int index;

  public final CancelEditPhotoDialog dialog;

  public CancelEditPhotoClickListener(final CancelEditPhotoDialog dialog, final int index) {
    this.index = index;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(final View v) {
    // Index 0 runs onCancel, and any other value, for example 1, runs onConfirm; in both branches
    // the callback runs before dismiss.
    switch (index) {
      case 0:
        dialog.onCancel.invoke();
        dialog.dismiss();
        break;

      default:
        dialog.onConfirm.invoke();
        dialog.dismiss();
        break;
    }
  }
}
