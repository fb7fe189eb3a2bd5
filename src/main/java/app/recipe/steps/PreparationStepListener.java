/*
 * Callbacks for adding, focusing and removing recipe preparation step rows; removal passes a
 * Thunk0 alongside its flag.
 */
package app.recipe.steps;

import androidx.appcompat.widget.AppCompatEditText;

import functional.Thunk0;

public interface PreparationStepListener {
    void onStepAdd(AppCompatEditText deleteStepEditText, int stepViewIndex, boolean requestFocus, boolean addToEnd);

    void onStepFocus(AppCompatEditText appCompatEditText, int targetId, boolean isActive);

    void onStepRemove(boolean ignoreLastStep, Thunk0 executeCode);
}
