/*
 * Abstract binding for one preparation step layout. It holds the root layout, three step images, a
 * divider, the title and content texts, and the step variable that a subclass binds. inflate
 * resolves R.layout.preparation_step through inflateInternal with no parent and attachToRoot
 * false. The caller must therefore add the returned root view to a hierarchy itself.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.braderel.domain.model.recipedetail.Preparation;

public abstract class PreparationStepBinding extends ViewDataBinding {

    /**
     * Set through the subclass's setStep so the change is flagged and rebound. Assigning this
     * field directly raises no dirty bit and does not refresh the content text.
     */
    public Preparation.Step step;

    //region Default Views
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView imageOne;
    public final ShapeableImageView imageTwo;
    public final ShapeableImageView imageThree;
    public final View divider;
    public final AppCompatTextView titleText;
    public final AppCompatTextView contentText;
    //endregion

    //region Initializer
    public PreparationStepBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ShapeableImageView imageOne, ShapeableImageView imageTwo, ShapeableImageView imageThree, View divider, AppCompatTextView titleText, AppCompatTextView contentText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.divider = divider;
        this.titleText = titleText;
        this.contentText = contentText;
    }

    //endregion

    //region Layout Inflater Init
    @NonNull
    public static PreparationStepBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates using the default component registered with DataBindingUtil.
        return PreparationStepBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PreparationStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Because the parent is null, the root view receives no layout params from a parent during
        // inflation.
        return (PreparationStepBinding) ViewDataBinding.inflateInternal(inflater, R.layout.preparation_step, null, false, bindingComponent);
    }
    //endregion

}
