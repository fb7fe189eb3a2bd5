package app.di2;

import android.app.Activity;

public final class ActivityComponentBuilder implements pd.a_2 {
   public Activity activity;
   public final AppComponent singletonComponent;
   public final ActivityRetainedComponentImpl activityRetainedComponent;

   /**
    * Both parent components are fixed when the builder is created. Every component built from one
    * builder shares them.
    */
   public ActivityComponentBuilder(AppComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
   }

   public pd.a_2 activity(Activity activity) {
      return this.setActivity(activity);
   }

   public md.a_2 build() {
      return this.buildComponent();
   }

   public ActivityComponentBuilder setActivity(Activity activity) {
      this.activity = ud.c_2.checkNotNull(activity);
      return this;
   }

   /**
    * The activity must be set through setActivity before this runs.
    */
   public ActivityComponent buildComponent() {
      ud.c_2.checkBuilderRequirement(this.activity, Activity.class);
      return new ActivityComponentImpl(this.singletonComponent, this.activityRetainedComponent);
   }
}
