/*
 * Deferred removal of one step row, performed only when invoked. It detaches the stored view from
 * the binding's content layout, asks the steps layout to refresh, then looks up the child two
 * positions before the original index. Focus moves to that child's step edit text only when
 * focusNext is set. Unit is returned to satisfy the Thunk0 contract.
 */
package app.recipe.steps;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.braderel.android.R;
import com.braderel.android.view.customlayout.recipe.preparationstep.RecipePreparationStepsLayout;

import app.databinding.ListEntryBinding;

import kotlin.Unit;

import functional.Thunk0;

/**
 * Removes a step row, refreshes the steps and optionally focuses the edit text of the row
 * two positions before the removed one.
 */
public final class RecipeStepRemovalAction implements Thunk0 {
    public final ListEntryBinding binding;
    public final View view;
    public final int index;
    public final boolean focusNext;
    public final RecipePreparationStepsLayout stepsLayout;

    public RecipeStepRemovalAction(ListEntryBinding listEntryBinding, View view, RecipePreparationStepsLayout recipePreparationStepsLayout, int index, boolean focusNext) {
        this.binding = listEntryBinding;
        this.view = view;
        this.stepsLayout = recipePreparationStepsLayout;
        this.index = index;
        this.focusNext = focusNext;
    }

    @Override
    public final Object invoke() {
        int initTrigger = RecipePreparationStepsLayout.initTrigger;
        ListEntryBinding listEntryBinding = this.binding;
        listEntryBinding.contentLayout.removeView(this.view);
        // Runs after the view is detached, so the refresh and the following lookup both see the
        // shortened list of children.
        this.stepsLayout.refreshSteps();
        // Example: index 5 fetches child 3 from the shortened layout; an index below 2 or past the
        // end yields null from getChildAt and nothing is focused.
        View childAt = listEntryBinding.contentLayout.getChildAt(this.index - 2);
        if (childAt != null) {
            AppCompatEditText editText = childAt.findViewById(R.id.editTextStep);
            // The edit text is looked up whenever the child exists, but focus is requested only
            // when focusNext is true.
            if (this.focusNext) {
                editText.requestFocus();
            }
        }
        return Unit.INSTANCE;
    }
}
