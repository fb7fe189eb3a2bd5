/*
 * Holds the three views of the add-to-book dialog that the binding touches. The constructor
 * forwards the binding component, root and field count to ViewDataBinding and then stores the
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of add_to_book_dialog: the title, the list of the user's books and the "new book" row.
 */
public abstract class AddToBookDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView createBookText;

    /**
     * The underscored parameters go straight to ViewDataBinding, and the views arrive already
     * found by the subclass.
     */
    protected AddToBookDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleText, RecyclerView recyclerView, AppCompatTextView createBookText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.createBookText = createBookText;
    }
}
