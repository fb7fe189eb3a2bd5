/*
 * Base binding exposing the icon, title text and subtitle text views of a layout as final,
 * non-null fields, each set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class GuidedTextBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    /**
     * Subclasses pass views in this parameter order, so reordering the parameters silently changes
     * which view each field receives.
     */
    public GuidedTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guidelineBottom
        , androidx.constraintlayout.widget.Guideline guidelineStart
        , androidx.constraintlayout.widget.Guideline guidelineTop
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
