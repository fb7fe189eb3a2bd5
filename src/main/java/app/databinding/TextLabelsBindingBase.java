/*
 * Holds four text labels and two divider views in public final fields. A subclass constructor
 * fills them by position after the component, root and observed-field count are passed to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class TextLabelsBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * The labels share one type and the dividers another, so argument order alone decides which
     * field gets which view.
     */
    public TextLabelsBindingBase(Object bindingComponent, View root, int localFieldCount,
                                    AppCompatTextView labelOne, AppCompatTextView labelTwo,
                                    AppCompatTextView labelThree, AppCompatTextView labelFour, View dividerTop,
                                    View dividerBottom
            ) {
        super(bindingComponent, root, localFieldCount
        );
        this.mLabelOne = labelOne;
        this.mLabelTwo = labelTwo;
        this.mLabelThree = labelThree;
        this.mLabelFour = labelFour;
        this.mDividerTop = dividerTop;
        this.mDividerBottom = dividerBottom;
    }
    public final AppCompatTextView mLabelOne;
    public final AppCompatTextView mLabelTwo;
    public final AppCompatTextView mLabelThree;
    public final AppCompatTextView mLabelFour;
    public final View mDividerTop;
    public final View mDividerBottom;
}
