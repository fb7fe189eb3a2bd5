/*
 * Abstract binding for a screen with a back button, a search input, an avatar image, a loading
 * bar, two lists, empty-state text, header text, an overlay view and a ConstraintLayout container.
 * Subclasses resolve the views and pass them to the single constructor, which stores them in final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {

    public final AppCompatButton backButton;

    public final ConstraintLayout container;

    public final AppCompatEditText searchInput;

    public final ImageView avatarImage;

    public final ProgressBar loadingBar;

    public final RecyclerView primaryList;

    public final RecyclerView secondaryList;

    public final TextView emptyText;

    public final AppCompatTextView headerText;

    public final View overlay;

    /**
     * The argument order differs from the field order, so a subclass must pass the views by
     * position in exactly this sequence. primaryList and secondaryList, for example, are both
     * RecyclerViews and would swap without any error.
     */
    public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton backButton, ConstraintLayout container, AppCompatEditText searchInput,
            ImageView avatarImage, AppCompatImageView extraImage, LinearLayoutCompat extraLayout,
            ProgressBar loadingBar, RecyclerView primaryList, RecyclerView secondaryList,
            TextView emptyText, AppCompatTextView headerText, View overlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.container = container;
        this.searchInput = searchInput;
        this.avatarImage = avatarImage;
        this.loadingBar = loadingBar;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.emptyText = emptyText;
        this.headerText = headerText;
        this.overlay = overlay;
    }


}
