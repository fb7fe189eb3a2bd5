/*
 * Supplies the application component for HiltApplication: each get() builds a new AppComponent
 * through the builder, with the application wrapped in an ApplicationContextModule.
 */
package app.di2;

public final class ApplicationComponentProvider implements dagger.hilt.android.internal.managers.ComponentSupplier {
   public final HiltApplication application;

   public ApplicationComponentProvider(HiltApplication application) {
      this.application = application;
   }

   public Object get() {
      return ApplicationComponentBuilderFactory.builder().applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(this.application)).build();
   }
}
