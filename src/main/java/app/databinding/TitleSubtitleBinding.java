/*
 * Declares a title and a subtitle text view as public final fields for a ViewDataBinding subclass
 * to fill.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Both parameters are AppCompatTextView, so swapped arguments still compile.
     */
    public TitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
