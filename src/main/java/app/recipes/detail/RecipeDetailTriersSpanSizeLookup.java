/*
 * Sizes grid cells for the triers photo list according to its current entries.
 */
package app.recipes.detail;

import androidx.recyclerview.widget.GridLayoutManager;

import com.braderel.android.ui.detail.triers.RecipeDetailTriersFragment;
import com.braderel.domain.model.UserPhoto;

public final class RecipeDetailTriersSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final RecipeDetailTriersFragment fragment;

    public RecipeDetailTriersSpanSizeLookup(RecipeDetailTriersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        // A null entry spans 2 and any photo spans 1. The position must index the adapter's
        // current list, or get throws.
        return ((UserPhoto) fragment.getPhotoAdapter().getCurrentList().get(position)) == null ? 2 : 1;
    }
}
