/*
 * Click listener that dismisses the given dialog; it keeps an index saying which button it was
 * built for.
 */
package app.recipe.imageedit;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {

  public final int index;

  public final Dialog dialog;

  public DialogDismissClickListener(final Dialog dialog, final int index) {
    this.index = index;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(final View v) {
    // Index 0 and every other index both only dismiss, so the index does not change the outcome.
    switch (index) {
      case 0:
        dialog.dismiss();
        break;

      default:
        dialog.dismiss();
        break;
    }
  }
}
