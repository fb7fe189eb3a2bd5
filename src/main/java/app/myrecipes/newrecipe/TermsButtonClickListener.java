/*
 * Handles the send-recipe terms dialog buttons: type 0 records acceptance and any other type
 * records refusal in the dialog's view model, then both close the dialog.
 */
package app.myrecipes.newrecipe;

import android.view.View;

import com.braderel.android.ui.myrecipes.newrecipe.category.SendRecipeTermsDialog;

public final class TermsButtonClickListener implements View.OnClickListener {
   public final int type;
   public final SendRecipeTermsDialog dialog;

   public TermsButtonClickListener(SendRecipeTermsDialog dialog, int type) {
      this.type = type;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      SendRecipeTermsDialog dialog = this.dialog;
      switch(this.type) {
      case 0: {
         SendRecipeTermsCompanion companion = SendRecipeTermsDialog.Companion;
         dialog.getViewModel().termsAccepted(true);
         // dismissAllowingStateLoss lets the dialog close even after the host's state was saved,
         // at the cost of that dismissal not being restored.
         dialog.dismissAllowingStateLoss();
         break;
      }
      default: {
         SendRecipeTermsCompanion companion = SendRecipeTermsDialog.Companion;
         dialog.getViewModel().termsAccepted(false);
         dialog.dismissAllowingStateLoss();
      }
      }

   }
}
