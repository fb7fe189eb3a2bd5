/*
 * Abstract holder for a stats layout's two dividers and four text views, set once by a subclass
 * through the constructor. The icon argument is accepted but not kept, and there is no binding
 * logic.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding extends ViewDataBinding {

    //region Default Views
    public final View topDivider;
    public final View bottomDivider;
    public final AppCompatTextView valueText;
    public final AppCompatTextView labelText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView footerText;
    //endregion

    //region Initializer
    public StatsBinding(Object bindingComponent, View root, int localFieldCount, View topDivider, View bottomDivider, AppCompatImageView icon, AppCompatTextView valueText, AppCompatTextView labelText, AppCompatTextView subtitleText, AppCompatTextView footerText) {
        // The parent stores the root first, and getRoot returns that root for the life of the
        // binding.
        super(bindingComponent, root, localFieldCount);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.valueText = valueText;
        this.labelText = labelText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    //endregion

}
