/*
 * Concrete binding for a layout rooted in a NestedScrollView. It finds twelve child views by id
 * and hands them, with the root, to RecipeFormBinding in that class's parameter order. It binds no
 * variables or expressions, so after construction its only work is setting and clearing one dirty
 * bit.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.braderel.android.view.customlayout.recipe.imageselection.RecipeImageSelectionLayout;

public final class RecipeFormBindingImpl extends RecipeFormBinding  {

    /**
     * Covers slots 1 to 12. Several entries use raw numeric resource ids rather than R.id names,
     * and slot 0 is left for the root.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362255, 1);
        viewIdMap.put(R.id.divider_0222, 2);
        viewIdMap.put(2131362993, 3);
        viewIdMap.put(2131362107, 4);
        viewIdMap.put(2131362123, 5);
        viewIdMap.put(2131362703, 6);
        viewIdMap.put(R.id.layoutTwo, 7);
        viewIdMap.put(2131363999, 8);
        viewIdMap.put(R.id.bottomLayout_04af, 9);
        viewIdMap.put(R.id.positive, 10);
        viewIdMap.put(2131362112, 11);
        viewIdMap.put(2131362134, 12);
    }

    public RecipeFormBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // 13 slots: the root plus twelve mapped children.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 13, null, viewIdMap));
    }
    private RecipeFormBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slots are passed in the base constructor's order, not slot order; the root
        // NestedScrollView from slot 0 is the twelfth argument and becomes the scrollView field.
        super(_bindingComponent, _root, 0
            , (MaterialTextView) _bindings[4]
            , (MaterialButton) _bindings[11]
            , (MaterialTextView) _bindings[5]
            , (MaterialButton) _bindings[12]
            , (MaterialButton) _bindings[10]
            , (ConstraintLayout) _bindings[1]
            , (View) _bindings[2]
            , (RecipeImageSelectionLayout) _bindings[6]
            , (LinearLayout) _bindings[9]
            , (LinearLayout) _bindings[3]
            , (LinearLayout) _bindings[7]
            , (NestedScrollView) _bindings[0]
            , (TextView) _bindings[8]
            );
        // The root came in as scrollView, so its mapping tag is cleared there before setRootTag
        // attaches this binding.
        scrollView.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no field change can mark the
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
