/*
 * Holds a layout's content layout, RecyclerView, linear loading indicator, progress bar, text view
 * and retry button as final fields. Concrete bindings find these views in their layout and pass
 * them to the constructor, which stores them once ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ProgressListBindingBase extends ViewDataBinding {

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearProgressIndicator loadingIndicator;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  public ProgressListBindingBase(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull ImageView emptyImage, @NonNull LinearLayout contentLayout,
      @NonNull LinearProgressIndicator loadingIndicator, @NonNull MaterialButton retryButton,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView emptyText) {
    // localFieldCount sizes ViewDataBinding's table of observable fields; RecipeListBinding passes
    // 0.
    super(bindingComponent, root, localFieldCount);
    this.contentLayout = contentLayout;
    this.loadingIndicator = loadingIndicator;
    this.retryButton = retryButton;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }
}
