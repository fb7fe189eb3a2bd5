/*
 * Holds the views of a recipe's triers section and the view model whose values drive them. The
 * views are a send-photo button, a loading frame, an empty-state container, a content container
 * and the triers list. mViewModel starts null and is assigned by
 * RecipeDetailTriersBindingImpl.setViewModel, which then schedules a rebind.
 */
package app.databinding;

import android.view.View;

public abstract class RecipeDetailTriersBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.button.MaterialButton sendPhotoButton;
    public final android.widget.FrameLayout loadingFrame;
    public final androidx.appcompat.widget.LinearLayoutCompat emptyContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout contentContainer;
    public final androidx.recyclerview.widget.RecyclerView triersList;
    /**
     * Public and mutable. executeBindings copies it into a local once per pass, so a change made
     * during a pass is seen on the next one.
     */
    public com.braderel.android.ui.detail.triers.RecipeDetailTriersViewModel mViewModel;
    public RecipeDetailTriersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton sendPhotoButton
        , android.widget.FrameLayout loadingFrame
        , androidx.appcompat.widget.AppCompatImageView leftIcon
        , androidx.constraintlayout.widget.ConstraintLayout topContainer
        , androidx.appcompat.widget.LinearLayoutCompat emptyContainer
        , androidx.constraintlayout.widget.ConstraintLayout contentContainer
        , androidx.recyclerview.widget.RecyclerView triersList
        , androidx.appcompat.widget.AppCompatTextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendPhotoButton = sendPhotoButton;
        this.loadingFrame = loadingFrame;
        this.emptyContainer = emptyContainer;
        this.contentContainer = contentContainer;
        this.triersList = triersList;
    }
}
