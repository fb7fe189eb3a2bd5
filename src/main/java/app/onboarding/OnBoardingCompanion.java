package app.onboarding;

public abstract class OnBoardingCompanion {
   /**
    * One shared instance, created at class load.
    */
   public static final OnBoardingFragmentDirections companion = new OnBoardingFragmentDirections();
}
