/*
 * Declares the views of a search list as public final fields that a ViewDataBinding subclass fills
 * through a positional constructor. It does no binding of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class SearchListBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton searchButton;

    @NonNull
    public final AppCompatEditText searchInput;

    @NonNull
    public final ImageView clearImage;

    @NonNull
    public final RecyclerView resultList;

    /**
     * The four parameters have distinct types, so a reordered call fails to compile.
     */
    public SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             MaterialButton searchButton, AppCompatEditText searchInput,
                             ImageView clearImage, RecyclerView resultList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchButton = searchButton;
        this.searchInput = searchInput;
        this.clearImage = clearImage;
        this.resultList = resultList;
    }
}
