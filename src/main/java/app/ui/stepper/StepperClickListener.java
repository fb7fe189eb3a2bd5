/*
 * Maps a position fixed at construction to one of three steps in a CustomStepperLayout. Positions
 * 0 and 1 select step 0, 2 and 3 select step 1, and 4 or any other value, negatives included,
 * selects step 2.
 */
package app.ui.stepper;

import android.view.View;

import com.braderel.android.view.customlayout.recipe.stepper.CustomStepperLayout;

/**
 * Click listener for CustomStepperLayout; selects a step depending on which view was set up.
 */
public final class StepperClickListener implements View.OnClickListener {

   public final int position;
   public final CustomStepperLayout layout;

   /**
    * Constructor, sets fields.
    */
   public StepperClickListener(CustomStepperLayout layout, int position) {
      this.position = position;
      this.layout = layout;
   }

   @Override
   public final void onClick(View v) {
      CustomStepperLayout view = layout;

      // For example, position 3 falls into the second group and calls selectStep(1), and position
      // 7 reaches default and calls selectStep(2).
      switch (position) {
         case 0:
         case 1: {
            int r = CustomStepperLayout.classInit;
            view.selectStep(0);
            break;
         }
         case 2:
         case 3: {
            int r = CustomStepperLayout.classInit;
            view.selectStep(1);
            break;
         }
         case 4:
         default: {
            int r = CustomStepperLayout.classInit;
            view.selectStep(2);
            break;
         }
      }
   }
}
