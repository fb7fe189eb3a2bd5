/*
 * Shows a preparation step's content as HTML. setStep stores the step, raises dirty bit 0x1 and
 * schedules a rebind. executeBindings then reads step.getContent() and hands it to loadHtml on the
 * content text. invalidateAll raises bit 0x2 so a first pass runs even before a step is set; both
 * bits pass the 0x3 mask. All views come from one mapBindings pass over the root.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.braderel.domain.model.recipedetail.Preparation;

import image.TextViewExtensionsKt;

public final class PreparationStepBindingImpl extends PreparationStepBinding   {

    //region Initializers
    public long dirtyFlags = -1;

    public PreparationStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root and the content text are found by binding tags, and slots 2 to 7
        // come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Takes the views found once by mapBindings
    private PreparationStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order must agree with the values in sViewsWithIds. Slot 1 feeds contentText and
        // slot 2 feeds titleText.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (ShapeableImageView) bindings[4], (ShapeableImageView) bindings[5], (ShapeableImageView) bindings[6], (View) bindings[7], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Unlike the root, whose tag is cleared, the content text gets the string resource
        // preparation_step_content_tag as its tag after mapping.
        contentText.setTag(contentText.getResources().getString(R.string.preparation_step_content_tag));

        // Default binders
        setRootTag(root);
        invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Keys are raw view ids and each value is the slot that view takes in the bindings array.
        sViewsWithIds.put(2131363776, 2);
        sViewsWithIds.put(2131362247, 3);
        sViewsWithIds.put(2131362679, 4);
        sViewsWithIds.put(2131362680, 5);
        sViewsWithIds.put(2131362681, 6);
        sViewsWithIds.put(2131362967, 7);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    //endregion

    //region View Tag Driver
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Variable id 5 goes to setStep; other ids return false. A value that is not a
        // Preparation.Step makes the cast throw.
        if (5 == variableId) {
            setStep((Preparation.Step) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    //endregion

    //region View Tag Setter
    public void setStep(@Nullable Preparation.Step step) {
        this.step = step;
        synchronized(this) {
            // ORs the bit in, so a pending full invalidation (0x2) is kept rather than
            // overwritten.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    //endregion

    //region Data Binder Invoker
    @Override
    public void executeBindings() {
        long dirtyFlags;
        String closureContent = null;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        Preparation.Step step = this.step;
        // Example: after invalidateAll with no step set, the flags are 2 and 2 & 3 passes. step is
        // null, so loadHtml receives null content.
        if ((dirtyFlags & 0x3L) != 0) {
            if (step != null) {
                closureContent = step.getContent();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // loadHtml is a Kotlin extension function, called here as a static method that takes
            // the view as its first argument.
            TextViewExtensionsKt.loadHtml(this.contentText, closureContent);
        }
    }
    //endregion

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
