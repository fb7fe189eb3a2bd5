/*
 * Binds a card layout of two buttons, an image and two texts to typed fields, with no data binding
 * expressions. inflate builds the view tree and hands its root to bind. bind looks up each
 * required child by id, stops at the first one that is absent and throws; otherwise it builds the
 * binding from the views it found. The binding only holds references, so callers set text, images
 * and click listeners on the fields themselves.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class CardItemBinding6 {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCompetitionDetails;

  @NonNull
  public final MaterialButton buttonJoinCompetition;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ShapeableImageView ivCompetitionImage;

  /**
   * Filled from the view whose id is named primaryText, while titleText is filled from the view
   * whose id is named secondaryText.
   */
  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  public CardItemBinding6(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCompetitionDetails, @NonNull MaterialButton buttonJoinCompetition,
      @NonNull ConstraintLayout contentLayout, @NonNull ShapeableImageView ivCompetitionImage,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.buttonCompetitionDetails = buttonCompetitionDetails;
    this.buttonJoinCompetition = buttonJoinCompetition;
    this.contentLayout = contentLayout;
    this.ivCompetitionImage = ivCompetitionImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToParent false lets the root take layout parameters
    // from the parent without being added to it. The add happens only on request, and a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.card_item_00f6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding6 bind(@NonNull View rootView) {
    // id always holds the id of the lookup tried last, so after a break it names the view that was
    // absent.
    int id;
    missingId: {
      id = R.id.buttonOne_013f;
      MaterialButton buttonCompetitionDetails = ViewBindings.findChildViewById(rootView, id);
      if (buttonCompetitionDetails == null) {
        break missingId;
      }

      id = R.id.buttonTwo_014e;
      MaterialButton buttonJoinCompetition = ViewBindings.findChildViewById(rootView, id);
      if (buttonJoinCompetition == null) {
        break missingId;
      }

      id = R.id.contentLayout_01a2;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.imageView_0446;
      ShapeableImageView ivCompetitionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCompetitionImage == null) {
        break missingId;
      }

      // This view is not stored in a field, yet if it is absent bind still throws, so the layout
      // must keep it.
      id = R.id.linearLayout3;
      LinearLayoutCompat linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.primaryText_0907;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.secondaryText_0908;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new CardItemBinding6((ConstraintLayout) rootView, buttonCompetitionDetails, buttonJoinCompetition, contentLayout,
          ivCompetitionImage, subtitleText, titleText);
    }
    // Turns the numeric id into its resource name so the exception message names the view that
    // could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
