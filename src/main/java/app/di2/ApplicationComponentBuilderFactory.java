/*
 * Static factory that returns a new AppComponentBuilder on each call.
 */
package app.di2;

public abstract class ApplicationComponentBuilderFactory {
   public static AppComponentBuilder builder() {
      return new AppComponentBuilder();
   }
}
