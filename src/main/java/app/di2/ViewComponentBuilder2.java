package app.di2;

import android.view.View;

/**
 * Collects the view for a view-scoped component. buildComponent checks that setView was called
 * before it builds.
 */
public final class ViewComponentBuilder2 implements pd.g_2 {
   public View view;

   public md.g_2 build() {
      return this.buildComponent();
   }

   public pd.g_2 view(View view) {
      return this.setView(view);
   }

   public ViewComponentBase buildComponent() {
      ud.c_2.checkBuilderRequirement(this.view, View.class);
      return new ViewComponent2();
   }

   public ViewComponentBuilder2 setView(View view) {
      this.view = ud.c_2.checkNotNull(view);
      return this;
   }
}
