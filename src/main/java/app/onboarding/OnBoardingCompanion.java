package app.onboarding;

public abstract class OnBoardingCompanion {
   /**
    * One shared instance, created at class load with a null argument.
    */
   public static final OnBoardingFragmentDirections companion = new OnBoardingFragmentDirections(null);
}
