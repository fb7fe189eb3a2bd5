/*
 * View binding for a three-step indicator with three images, three labels and two strokes between
 * them. inflate builds the layout and hands its root to bind. bind finds each of the eight
 * children by a literal id in a fixed order and throws on the first one that is absent. When all
 * are present they fill the fields, and the root is only checked to be a ConstraintLayout.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class StepIndicatorBinding {

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imgThree;

  @NonNull
  public final View strokeOne;

  @NonNull
  public final View strokeTwo;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView txtThree;

  public StepIndicatorBinding(@NonNull ImageView imageOne,
      @NonNull ImageView imageTwo, @NonNull ImageView imgThree, @NonNull View strokeOne,
      @NonNull View strokeTwo, @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull TextView txtThree) {
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imgThree = imgThree;
    this.strokeOne = strokeOne;
    this.strokeTwo = strokeTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.txtThree = txtThree;
  }

  @NonNull
  public static StepIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent supplies layout parameters without attaching the view. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.step_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepIndicatorBinding bind(@NonNull View rootView) {
    // id keeps the literal id tried last, and the error path turns it into a resource name.
    int id;
    missingId: {
      // These ids are plain integers, not R constants, so they must equal the ids the layout's
      // views actually get; otherwise the lookup returns null and bind throws.
      id = 2131362634;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = 2131362635;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = 2131362636;
      ImageView imgThree = ViewBindings.findChildViewById(rootView, id);
      if (imgThree == null) {
        break missingId;
      }

      id = 2131363507;
      View strokeOne = ViewBindings.findChildViewById(rootView, id);
      if (strokeOne == null) {
        break missingId;
      }

      id = 2131363508;
      View strokeTwo = ViewBindings.findChildViewById(rootView, id);
      if (strokeTwo == null) {
        break missingId;
      }

      id = 2131363982;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = 2131363983;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = 2131363984;
      TextView txtThree = ViewBindings.findChildViewById(rootView, id);
      if (txtThree == null) {
        break missingId;
      }

      // Fails fast if the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      return new StepIndicatorBinding(imageOne, imageTwo, imgThree,
          strokeOne, strokeTwo, textOne, textTwo, txtThree);
    }
    // For the literal ids, this is where a readable name first appears, in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
