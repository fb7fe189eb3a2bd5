package app.recipedetail;

public abstract class AlwaysEnabledProvider {

   /**
    * Always returns true, with no input or state that could change it.
    */
   public static boolean provide() {
      return true;
   }

}
