package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.braderel.android.ui.detail.basetextentry.BaseTextEntryViewModel;

/**
 * Abstract base for a text entry layout that holds eight views. The views are final and set once
 * in the constructor.
 */
public abstract class TextEntryBinding extends ViewDataBinding {
    /**
     * Public and not final, with no setter here; it stays null until something assigns it.
     */
    public BaseTextEntryViewModel viewModel;

    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final AppCompatImageView clearButton;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final View divider;

    /**
     * Create a ViewDataBinding for a root View.
     *
     * @param bindingComponent The DataBindingComponent used to resolve binding adapters.
     * @param root             The root View for the binding.
     * @param localFieldCount  The number of fields that have local variables in the binding.
     */
    public TextEntryBinding(Object bindingComponent, View root, int localFieldCount,
        AppCompatEditText editText, FrameLayout container, AppCompatImageView clearButton,
        AppCompatImageView icon, ProgressBar progress, AppCompatTextView titleText,
        AppCompatTextView subtitleText, View divider) {
        // The view parameters are marked NonNull, so subclasses are expected to pass views that
        // exist in the layout. The argument order decides which field each view lands in.
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.container = container;
        this.clearButton = clearButton;
        this.icon = icon;
        this.progress = progress;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }
}
