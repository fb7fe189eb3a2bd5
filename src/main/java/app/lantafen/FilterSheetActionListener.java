package app.lantafen;

import android.view.View;

import androidx.fragment.app.FragmentKt;

import com.braderel.android.ui.pelvirel.detail.RecipeBookFilterBottomSheetFragment;
import com.braderel.android.utils.FilterModel;
import com.braderel.android.utils.FilterType;
import com.braderel.domain.model.FilterChild;
import com.braderel.domain.model.FilterParent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Click handler for the recipe book filter sheet. Action 0 closes the sheet. Any other action
 * gathers every selected filter child and publishes them as the fragment result before closing.
 */
public final class FilterSheetActionListener implements View.OnClickListener {
    /**
     * 0 means close only. Any other value means collect the selections, publish them, then close.
     */
    public final int action;
    public final RecipeBookFilterBottomSheetFragment fragment;

    public FilterSheetActionListener(RecipeBookFilterBottomSheetFragment recipeBookFilterBottomSheetFragment, int action) {
        this.action = action;
        this.fragment = recipeBookFilterBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.dismiss();
                return;
            default:
                // Order follows the parents' order; within each parent, a selected child comes
                // before its selected direct children.
                ArrayList selectedFilters = new ArrayList();
                ArrayList filterParents = this.fragment.getFilterParents();
                Iterator it = filterParents.iterator();
                while (it.hasNext()) {
                    FilterParent filterParent = (FilterParent) it.next();
                    // Looks two levels deep: top-level children and their direct children.
                    // Grandchildren and deeper levels are never visited.
                    for (FilterChild filterChild : filterParent.getData()) {
                        if (filterChild.isSelected()) {
                            // Each model is tagged with a CUSTOM type built from its parent's
                            // label and slug. Example: in parent P, if child A and A's child B are
                            // both selected, the result holds A then B, each tagged with P.
                            selectedFilters.add(new FilterModel(new FilterType.CUSTOM(filterParent.getLabel(), filterParent.getSlug()), filterChild));
                        }
                        Collection collection = filterChild.getChildren();
                        // Skips children that are null or empty. The extra null test guards the
                        // second getChildren call.
                        if (collection != null && !collection.isEmpty()) {
                            List<FilterChild> children = filterChild.getChildren();
                            if (children != null) {
                                for (FilterChild nestedChild : children) {
                                    if (nestedChild.isSelected()) {
                                        selectedFilters.add(new FilterModel(new FilterType.CUSTOM(filterParent.getLabel(), filterParent.getSlug()), nestedChild));
                                    }
                                }
                            }
                        }
                    }
                }
                // Published even when nothing is selected, as an empty array under "filters" with
                // request key "filterRequestKey". Listeners registered for that key receive it
                // before the sheet is dismissed.
                FragmentKt.setFragmentResult(this.fragment, "filterRequestKey", androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to("filters", (FilterModel[]) selectedFilters.toArray(new FilterModel[0]))));
                this.fragment.dismiss();
                return;
        }
    }
}
