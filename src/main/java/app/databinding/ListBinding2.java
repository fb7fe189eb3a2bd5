/*
 * Holds a list screen's views as public final fields, each set once by the constructor. They are a
 * search field, two button frames, three images, two linear layouts, two progress bars, a
 * recycler, two texts and a divider. The data binding base receives the component, root view and
 * local field count. The ConstraintLayout argument is accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding2 extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final AppCompatImageView imageThree;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final ProgressBar progressOne;

  @NonNull
  public final ProgressBar progressTwo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final View divider;

  /**
   * Parameters map to fields by position under different names. buttonLayout and buttonLayoutOne
   * become frameOne and frameTwo, and the three image parameters become imageOne to imageThree.
   * loadingBar and smallLoadingBar become progressOne and progressTwo, placeCountText becomes
   * subtitleText, and line becomes divider.
   */
  public ListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, AppCompatEditText searchInput, FrameLayout buttonLayout,
      FrameLayout buttonLayoutOne, AppCompatImageView logoImage,
      AppCompatImageView addPlaceImageView, AppCompatImageView searchImageView, LinearLayout layout,
      LinearLayout layoutOne, ProgressBar loadingBar, ProgressBar smallLoadingBar,
      RecyclerView placeRecyclerView, AppCompatTextView titleText,
      AppCompatTextView placeCountText, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.frameOne = buttonLayout;
    this.frameTwo = buttonLayoutOne;
    this.imageOne = logoImage;
    this.imageTwo = addPlaceImageView;
    this.imageThree = searchImageView;
    // The names are shifted here: the parameter layout fills layoutOne, while the parameter named
    // layoutOne fills layoutTwo.
    this.layoutOne = layout;
    this.layoutTwo = layoutOne;
    this.progressOne = loadingBar;
    this.progressTwo = smallLoadingBar;
    this.recyclerView = placeRecyclerView;
    this.titleText = titleText;
    this.subtitleText = placeCountText;
    this.divider = line;
  }
}
