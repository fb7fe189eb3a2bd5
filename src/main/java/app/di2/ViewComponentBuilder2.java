/*
 * Builds view-with-fragment components: a non-null View must be set through view or setView before
 * build, which returns a new ViewComponent2.
 */
package app.di2;

import android.view.View;

public final class ViewComponentBuilder2 implements dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
   public View view;

   public dagger.hilt.android.components.ViewWithFragmentComponent build() {
      return this.buildComponent();
   }

   public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder view(View view) {
      return this.setView(view);
   }

   public ViewComponentBase buildComponent() {
      // This throws IllegalStateException when no view was set; the view itself is not passed to
      // the component.
      dagger.internal.Preconditions.checkBuilderRequirement(this.view, View.class);
      return new ViewComponent2();
   }

   public ViewComponentBuilder2 setView(View view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
   }
}
