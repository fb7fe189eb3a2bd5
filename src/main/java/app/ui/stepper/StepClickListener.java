package app.ui.stepper;

/**
 * Click listener for specific step layouts.
 */
public interface StepClickListener {
   /**
    * Receives the index of the clicked step.
    */
   void onStepClicked(int index);
}
