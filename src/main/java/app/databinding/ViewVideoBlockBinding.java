/*
 * Abstract binding that exposes the views of a video block layout as final non-null fields. These
 * include the player frame, the thumbnail, the action buttons, the text views, a MotionLayout, a
 * list and a VideoHolderBlockView. A concrete subclass finds the views and passes them all to the
 * constructor. The constructor first hands the binding component, root and observable-field count
 * to ViewDataBinding, then assigns each field once, so the references stay the same for the life
 * of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.braderel.android.ui.detail.block.VideoHolderBlockView;

public abstract class ViewVideoBlockBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton likeButton;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout playerFrame;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView authorText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final VideoHolderBlockView videoBlock;

  public ViewVideoBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton likeButton, MaterialButton shareButton, ImageButton backButton,
      ConstraintLayout container, FrameLayout playerFrame, AppCompatImageView thumbnail,
      ShapeableImageView avatar, LinearLayout infoLayout, MotionLayout motionLayout,
      ProgressBar loadingBar, RecyclerView list, AppCompatTextView titleText,
      AppCompatTextView authorText, TextView durationText, AppCompatTextView descriptionText,
      VideoHolderBlockView videoBlock) {
    // The super call runs before any field is set, as Java requires. The constructor accepts a
    // loadingBar argument but does not store it, so that progress bar has no field here and must
    // be reached another way, such as through the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.likeButton = likeButton;
    this.shareButton = shareButton;
    this.backButton = backButton;
    this.container = container;
    this.playerFrame = playerFrame;
    this.thumbnail = thumbnail;
    this.avatar = avatar;
    this.infoLayout = infoLayout;
    this.motionLayout = motionLayout;
    this.list = list;
    this.titleText = titleText;
    this.authorText = authorText;
    this.durationText = durationText;
    this.descriptionText = descriptionText;
    this.videoBlock = videoBlock;
  }
}
