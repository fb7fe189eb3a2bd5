/*
 * Declares the views of a search screen as public final fields for a ViewDataBinding subclass to
 * fill through a positional constructor. This class holds the references only and does no binding
 * of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class SearchFragmentBinding2 extends ViewDataBinding {

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final AppCompatEditText searchInput;

    @NonNull
    public final AppCompatImageView clearIcon;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final View footerDivider;

    /**
     * emptyText is typed TextView and footerDivider plain View, so they accept broader arguments
     * than their neighbours. For example, the hintText argument, an AppCompatTextView, would also
     * compile in emptyText's position.
     */
    public SearchFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                  MaterialButton submitButton, AppCompatEditText searchInput,
                                  AppCompatImageView clearIcon, ProgressBar loadingBar,
                                  RecyclerView resultList, TextView emptyText,
                                  AppCompatTextView hintText, Toolbar toolbar, View footerDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.loadingBar = loadingBar;
        this.resultList = resultList;
        this.emptyText = emptyText;
        this.hintText = hintText;
        this.toolbar = toolbar;
        this.footerDivider = footerDivider;
    }
}
