/*
 * Drives the suggest-recipe screen's fixed texts and its clear button. The constructor takes the
 * views found by mapBindings, clears their tags and creates one click listener that routes back to
 * _internalCallbackOnClick. invalidateAll sets dirty bit 0x2, and the next executeBindings writes
 * every localized string and attaches the listener. setViewModel stores the view model for the
 * click handler and sets bit 0x1, which executeBindings does not test. A click calls popBackStack
 * on the current view model, if one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.braderel.android.core.BaseViewModel;
import com.braderel.android.ui.search.suggestrecipe.SuggestRecipeViewModel;
import app.localization.LocalizationManager;
import ui.click.IndexedClickListener;
import ui.click.OnClickCallback;

public final class SuggestRecipeBindingImpl extends SuggestRecipeBindingBase implements OnClickCallback {
    /**
     * Slots 10 to 17 come from view ids. Slots 0 to 9 are the root and the views written in
     * executeBindings, and the constructor clears each one's tag.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    public final IndexedClickListener clickCallback;

    static {
        viewIdMap.put(2131364139, 10);
        viewIdMap.put(2131361970, 11);
        viewIdMap.put(2131363512, 12);
        viewIdMap.put(2131364135, 13);
        viewIdMap.put(2131363741, 14);
        viewIdMap.put(2131363588, 15);
        viewIdMap.put(2131363458, 16);
        viewIdMap.put(2131362895, 17);
    }

    public SuggestRecipeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The bindings array has 18 slots, indexes 0 to 17.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18, null, viewIdMap));
    }

    // Receives the views found once by mapBindings, indexed as in viewIdMap.
    private SuggestRecipeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (FrameLayout) bindings[11], (AppCompatButton) bindings[9], (AppCompatEditText) bindings[7], (AppCompatImageView) bindings[1], (View) bindings[17], (MaterialTextView) bindings[5], (ProgressBar) bindings[16], (RecyclerView) bindings[12], (RecyclerView) bindings[15], (TextInputLayout) bindings[14], (TextView) bindings[6], (AppCompatTextView) bindings[4], (TextView) bindings[8], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (View) bindings[13], (View) bindings[10]);
        this.dirtyFlags = -1;
        this.searchButton.setTag(null);
        this.queryInput.setTag(null);
        this.clearButton.setTag(null);
        this.emptyText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.headerText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(view);
        // Passes this binding as the callback with source id 1. The listener is created before
        // invalidateAll so it is non-null when executeBindings attaches it to clearButton.
        this.clickCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean processed = true;
        // Only id 7 is routed. Any other id returns false and stores nothing.
        if (7 == variableId) {
            setViewModel((SuggestRecipeViewModel) value);
        } else {
            processed = false;
        }
        return processed;
    }

    public void setViewModel(@Nullable SuggestRecipeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 0x2, from invalidateAll, is tested. Flags of 0x1 from setViewModel alone give
        // 0x1 & 0x2 = 0, so nothing is rewritten. The first pass after construction (0x2) sets all
        // texts, the hint and the click listener.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.searchButton, LocalizationManager.getLocalize("SuggestRecipe.findRecipeButtonTitle"));
            this.queryInput.setHint(LocalizationManager.getLocalize("SuggestRecipe.addIngredientsSearchPlaceHolder"));
            this.clearButton.setOnClickListener(clickCallback);
            TextViewBindingAdapter.setText(this.emptyText, LocalizationManager.getLocalize("SuggestRecipe.emptyIngredientsView"));
            TextViewBindingAdapter.setText(this.headerText, LocalizationManager.getLocalize("SuggestRecipe.cellHeaderAddIngredient"));
            TextViewBindingAdapter.setText(this.titleText, LocalizationManager.getLocalize("SuggestRecipe.cellHeaderAddIngredient"));
            TextViewBindingAdapter.setText(this.subtitleText, LocalizationManager.getLocalize("SuggestRecipe.cellHeaderAddPopularIngredient"));
            TextViewBindingAdapter.setText(this.countText, LocalizationManager.getLocalize("SuggestRecipe.navBarTitle"));
            TextViewBindingAdapter.setText(this.actionText, LocalizationManager.getLocalize("SuggestRecipe.headerTitle"));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId and the clicked view are ignored, so every click routed here has the same
        // effect. The view model is read at click time, so it needs no rebind after setViewModel;
        // with none set, the click does nothing.
        BaseViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.popBackStack();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
