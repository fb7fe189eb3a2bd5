/*
 * Base binding that exposes the app bar, frame container, back image, RecyclerView and title text
 * of a list screen as final, non-null fields, assigned once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class RecipeListBinding3 extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    /**
     * Subclasses pass their located views in this parameter order; five of them become fields in
     * the same order.
     */
    public RecipeListBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.FrameLayout frameContainer
        , androidx.appcompat.widget.AppCompatImageView backImage
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.frameContainer = frameContainer;
        this.backImage = backImage;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

}
