/*
 * Abstract ViewDataBinding base that holds final references to four checkboxes, four FrameLayouts,
 * four AppCompatTextViews and three plain views, so subclasses and callers can reach the widgets
 * directly without lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FilterCheckBoxesBindingBase extends ViewDataBinding {
    public final AppCompatCheckBox checkBoxFour;
    public final AppCompatCheckBox checkBoxOne;
    public final AppCompatCheckBox checkBoxThree;
    public final AppCompatCheckBox checkBoxTwo;
    public final FrameLayout frameFour;
    public final FrameLayout frameOne;
    public final FrameLayout frameThree;
    public final FrameLayout frameTwo;
    public final AppCompatTextView textFour;
    public final AppCompatTextView textOne;
    public final AppCompatTextView textThree;
    public final AppCompatTextView textTwo;
    /**
     * There are three plain views against four of every other kind, and the constructor takes them
     * in One, Two, Three order after the text views.
     */
    public final View viewOne;
    public final View viewThree;
    public final View viewTwo;

    /**
     * The first three arguments go straight to ViewDataBinding and the rest fill the final fields,
     * so a subclass must pass widgets in the exact order checkboxes, frames, texts, views, each
     * numbered One upward; a swapped argument of the same type compiles but puts the wrong widget
     * in a field.
     */
    public FilterCheckBoxesBindingBase(final Object o, final View view, final int n, final AppCompatCheckBox checkBoxOne, final AppCompatCheckBox checkBoxTwo, final AppCompatCheckBox checkBoxThree, final AppCompatCheckBox checkBoxFour, final FrameLayout frameOne, final FrameLayout frameTwo, final FrameLayout frameThree, final FrameLayout frameFour, final AppCompatTextView textOne, final AppCompatTextView textTwo, final AppCompatTextView textThree, final AppCompatTextView textFour, final View viewOne, final View viewTwo, final View viewThree) {
        super(o, view, n);
        this.checkBoxOne = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;
        this.checkBoxThree = checkBoxThree;
        this.checkBoxFour = checkBoxFour;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.frameFour = frameFour;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
    }
}
