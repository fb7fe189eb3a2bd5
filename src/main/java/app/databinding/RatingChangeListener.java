/*
 * Called by the data binding library when the bound rating bar changes; on each call it copies the
 * bar's float rating into the post-rate LiveData of the target binding's view model. The listener
 * holds its target binding for its whole lifetime.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.braderel.android.ui.detail.recipe.reply.RecipeReplyViewModel;

public final class RatingChangeListener implements InverseBindingListener {
    public final RecipeReplyBinding2 mListenerTarget;

    public RatingChangeListener(RecipeReplyBinding2 listenerTarget) {
        mListenerTarget = listenerTarget;
    }

    @Override
    public void onChange() {
        // pushes the rating bar's current value into the view model
        final float newValue = mListenerTarget.ratingBar.getRating();
        // The view model field is read on every change, so a view model set on the binding later
        // is picked up.
        final RecipeReplyViewModel mViewModel = mListenerTarget.viewModel;

        // Either the view model or its LiveData may be null; in that case the new rating is
        // dropped without error.
        if(mViewModel != null) {
            MutableLiveData<Float> rating = mViewModel.getPostRate();
            if(rating != null){
                // MutableLiveData.setValue must be called on the main thread.
                rating.setValue(newValue);
            }
        }
    }
}
