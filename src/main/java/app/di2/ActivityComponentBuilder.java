/*
 * Builds activity components: setActivity, or activity, must receive a non-null Activity before
 * build, and build then creates an ActivityComponentImpl from the singleton and retained
 * components given at construction.
 */
package app.di2;

import android.app.Activity;

public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
   public Activity activity;
   public final AppComponent singletonComponent;
   public final ActivityRetainedComponentImpl activityRetainedComponent;

   public ActivityComponentBuilder(AppComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
   }

   public dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(Activity activity) {
      return this.setActivity(activity);
   }

   public dagger.hilt.android.components.ActivityComponent build() {
      return this.buildComponent();
   }

   public ActivityComponentBuilder setActivity(Activity activity) {
      // checkNotNull throws NullPointerException on null, so once set, the field is never null.
      this.activity = dagger.internal.Preconditions.checkNotNull(activity);
      return this;
   }

   public ActivityComponent buildComponent() {
      // This throws IllegalStateException if no activity was set; the activity is only checked
      // here and is not handed to the new component.
      dagger.internal.Preconditions.checkBuilderRequirement(this.activity, Activity.class);
      return new ActivityComponentImpl(this.singletonComponent, this.activityRetainedComponent);
   }
}
