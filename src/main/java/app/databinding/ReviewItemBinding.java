/*
 * Base binding for the review item layout. It keeps final references to a checkbox, a rating bar,
 * three text views and a separator view. Its static inflate methods build the binding by inflating
 * R.layout.review_item through ViewDataBinding.inflateInternal, with either the default component
 * or one the caller gives.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ReviewItemBinding extends ViewDataBinding {

    public final AppCompatCheckBox selectCheckBox;

    public final RatingBar ratingBar;

    public final AppCompatTextView titleText;

    public final AppCompatTextView summaryText;

    public final AppCompatTextView dateText;

    public final View separatorView;

    public ReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatCheckBox selectCheckBox, RatingBar ratingBar, AppCompatTextView titleText,
        AppCompatTextView summaryText, AppCompatTextView dateText, View separatorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectCheckBox = selectCheckBox;
        this.ratingBar = ratingBar;
        this.titleText = titleText;
        this.summaryText = summaryText;
        this.dateText = dateText;
        this.separatorView = separatorView;
    }

    @NonNull
    public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form is the one to call; it passes DataBindingUtil's default
        // component to the deprecated four-argument form.
        return ReviewItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned object is cast, so the binding created for R.layout.review_item must be a
        // ReviewItemBinding or this throws ClassCastException.
        return (ReviewItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.review_item, root, attachToRoot, component);
    }
}
