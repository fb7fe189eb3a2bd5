package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for the home shimmer placeholder (layout_shimmer_home), implemented by
 * ShimmerLoadingBinding and included by the home list screen as its shimmerLayout. The views are
 * kept in the order the implementation passes them.
 */
public abstract class ShimmerBaseBinding extends ViewDataBinding {
  @NonNull
  public final View avatar;

  @NonNull
  public final ConstraintLayout firstBlock;

  @NonNull
  public final ConstraintLayout secondBlock;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  public ShimmerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View avatar, ConstraintLayout firstBlock, ConstraintLayout secondBlock, View line1,
      View line2, View line3, View line4, View line5, View line6, View line7, View line8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.firstBlock = firstBlock;
    this.secondBlock = secondBlock;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
  }
}
