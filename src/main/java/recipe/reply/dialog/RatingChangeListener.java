/*
 * Sends each rating bar change to the reply dialog's view model.
 */
package recipe.reply.dialog;

import android.widget.RatingBar;

import com.braderel.android.ui.detail.recipe.reply.RecipeReplyDialog;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RecipeReplyDialog dialog;

    public RatingChangeListener(RecipeReplyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        RecipeReplyDialog recipeReplyDialog = this.dialog;
        recipeReplyDialog.getViewModel().ratePost(rating);
        recipeReplyDialog.getViewModel().getPostRate().postValue(Float.valueOf(rating));
    }
}
