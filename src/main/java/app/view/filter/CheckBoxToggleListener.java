/*
 * Click handler that toggles the checked state of the given checkbox. Every kind value, including
 * ones outside 0 to 4, runs the same toggle, so kind does not change the behavior.
 */
package app.view.filter;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

public final class CheckBoxToggleListener implements View.OnClickListener {
   /**
    * Stored and switched on, but each branch does the same thing.
    */
   public final int kind;
   public final AppCompatCheckBox checkBox;

   public CheckBoxToggleListener(AppCompatCheckBox checkBox, int kind) {
      this.kind = kind;
      this.checkBox = checkBox;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            this.checkBox.toggle();
            break;
         case 1:
            this.checkBox.toggle();
            break;
         case 2:
            this.checkBox.toggle();
            break;
         case 3:
            this.checkBox.toggle();
            break;
         case 4:
            this.checkBox.toggle();
            break;
         default:
            this.checkBox.toggle();
      }
   }
}
