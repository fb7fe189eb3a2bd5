/*
 * Declares the views of an app-bar style layout as public final fields for a ViewDataBinding
 * subclass to fill. A subclass looks up each view, casts it, and passes it through the constructor
 * in a fixed positional order. This class does no binding or rebinding of its own. Once the
 * constructor returns, each field refers to the same view for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class AppBarBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final LinearLayoutCompat toolbarLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * bodyText is a plain TextView, while titleText and subtitleText are AppCompatTextView, so an
     * AppCompatTextView argument also fits this slot.
     */
    @NonNull
    public final TextView bodyText;

    /**
     * Arguments are positional, and several share a type: leftIcon, centerIcon and rightIcon are
     * all AppCompatImageView, toolbarLayout and toolbarContentLayout are both LinearLayoutCompat,
     * and titleText and subtitleText are both AppCompatTextView. A subclass that swaps two of them
     * still compiles, and the mistake only shows as content in the wrong view.
     */
    public AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                         AppBarLayout appBar, MaterialButton actionButton, Guideline guideline,
                         AppCompatImageView leftIcon,
                         AppCompatImageView centerIcon, AppCompatImageView rightIcon,
                         LinearLayoutCompat toolbarLayout,
                         ConstraintLayout contentLayout, LinearLayoutCompat toolbarContentLayout,
                         RecyclerView itemList,
                         AppCompatTextView titleText, AppCompatTextView subtitleText,
                         TextView bodyText, Toolbar toolbar) {
        // Java requires the ViewDataBinding constructor to run first, so the view fields are
        // assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.toolbarLayout = toolbarLayout;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
    }
}
