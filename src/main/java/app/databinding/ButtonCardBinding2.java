/*
 * Base binding that holds typed references to a card's five views: one button, one icon and three
 * text views. A subclass constructor supplies them once, and they are fixed after that; the class
 * adds no binding logic beyond ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonCardBinding2 extends ViewDataBinding {

    public final AppCompatButton actionButton;

    public final AppCompatImageView iconView;

    public final AppCompatTextView primaryText;

    public final AppCompatTextView secondaryText;

    public final AppCompatTextView tertiaryText;

    /**
     * Callers must pass views in this parameter order; ButtonCardBindingImpl maps binding slots 5,
     * 3, 2, 1 and 4 onto them.
     */
    public ButtonCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton actionButton, AppCompatImageView iconView, AppCompatTextView primaryText,
        AppCompatTextView secondaryText, AppCompatTextView tertiaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }
}
