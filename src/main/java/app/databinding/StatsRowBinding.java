/*
 * Abstract data-binding base for a stats row. It exposes four text labels and a top and bottom
 * separator to subclasses, all set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class StatsRowBinding extends ViewDataBinding {

    public final AppCompatTextView label1;
    public final AppCompatTextView label2;
    public final AppCompatTextView label3;
    public final AppCompatTextView label4;
    public final View separatorTop;
    public final View separatorBottom;

    /**
     * i is passed to ViewDataBinding as the number of observed local fields.
     */
    public StatsRowBinding(Object bindingComponent, View view, int i, AppCompatTextView label1, AppCompatTextView label2, AppCompatTextView label3, AppCompatTextView label4, View separatorTop, View separatorBottom) {
        super(bindingComponent, view, i);
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.separatorTop = separatorTop;
        this.separatorBottom = separatorBottom;
    }
}
