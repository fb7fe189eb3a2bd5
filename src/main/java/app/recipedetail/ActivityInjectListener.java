/*
 * Passes the activity's context-available callback on to its inject method, so field injection
 * runs while the activity is being created.
 */
package app.recipedetail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.braderel.android.ui.detail.RecipeDetailActivity;

public final class ActivityInjectListener implements OnContextAvailableListener {

   public final RecipeDetailActivity activity;

   public ActivityInjectListener(RecipeDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onContextAvailable(Context context) {
      activity.inject();
   }
}
