/*
 * Abstract data-binding base exposing four text views and three divider views that a subclass
 * passes into the constructor, which hands component, root and localFieldCount to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding2 extends ViewDataBinding {

    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView footerView;

    public final AppCompatTextView valueView;
    public final View firstDivider;
    public final View secondDivider;
    public final View thirdDivider;

    /**
     * Several fields take differently named arguments: footerView is set from blockedMessage, and
     * firstDivider, secondDivider and thirdDivider from separatorViewBottom, switchContainer and
     * imageViewAtTheStart, in that order.
     */
    public TextItemBinding2(Object component, View root, int
            localFieldCount, AppCompatImageView iconView, AppCompatTextView titleView,
                            AppCompatTextView subtitleView, AppCompatTextView valueView, AppCompatTextView blockedMessage, View separatorViewBottom, View switchContainer, View imageViewAtTheStart) {
        super(component, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.footerView = blockedMessage;
        this.firstDivider = separatorViewBottom;
        this.secondDivider = switchContainer;
        this.thirdDivider = imageViewAtTheStart;
    }
}
