/*
 * View binding for a player-controls layout. It holds the root ConstraintLayout, five
 * ImageButtons, a Group, a ProgressBar, two TextViews and a media3 DefaultTimeBar. Both inflate
 * methods inflate R.layout.player_controls and hand the result to bind. bind looks up each child
 * by id in a fixed order and builds the binding only when all ten are found. On the first missing
 * child it throws with that view's resource name, so the layout and this class must agree on every
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBindings;

import com.braderel.android.R;

public final class PlayerControlsBinding {
  /**
   * The inflated root, returned by getRoot. bind casts the passed view to ConstraintLayout, so a
   * root of any other type raises ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonFirst;

  @NonNull
  public final ImageButton buttonSecond;

  @NonNull
  public final ImageButton buttonThird;

  @NonNull
  public final ImageButton buttonFourth;

  @NonNull
  public final ImageButton buttonFifth;

  @NonNull
  public final Group groupMediaControls;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final DefaultTimeBar timeBar;

  public PlayerControlsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton buttonFirst,
      @NonNull ImageButton buttonSecond, @NonNull ImageButton buttonThird,
      @NonNull ImageButton buttonFourth, @NonNull ImageButton buttonFifth,
      @NonNull Group groupMediaControls, @NonNull ProgressBar progress,
      @NonNull TextView currentTimeText, @NonNull TextView durationText,
      @NonNull DefaultTimeBar timeBar) {
    this.rootView = rootView;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.buttonThird = buttonThird;
    this.buttonFourth = buttonFourth;
    this.buttonFifth = buttonFifth;
    this.groupMediaControls = groupMediaControls;
    this.progress = progress;
    this.currentTimeText = currentTimeText;
    this.durationText = durationText;
    this.timeBar = timeBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterward keeps bind's argument as
    // the inflated root. LayoutInflater.inflate with attach set to true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.player_controls, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerControlsBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child view for the error message.
    int id;
    // Each step writes id before its lookup, so a break leaves id naming the first view not found,
    // and later views are not checked. Example: if buttonThird is missing, id ends as
    // R.id.buttonThird and the message names that resource.
    missingId: {
      id = R.id.buttonFirst;
      ImageButton buttonFirst = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirst == null) {
        break missingId;
      }

      id = R.id.buttonSecond;
      ImageButton buttonSecond = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecond == null) {
        break missingId;
      }

      id = R.id.buttonThird;
      ImageButton buttonThird = ViewBindings.findChildViewById(rootView, id);
      if (buttonThird == null) {
        break missingId;
      }

      id = R.id.buttonFourth;
      ImageButton buttonFourth = ViewBindings.findChildViewById(rootView, id);
      if (buttonFourth == null) {
        break missingId;
      }

      id = R.id.buttonFifth;
      ImageButton buttonFifth = ViewBindings.findChildViewById(rootView, id);
      if (buttonFifth == null) {
        break missingId;
      }

      // The ids looked up here and for the progress bar are controlsGroup and progressBar, which
      // differ from the field names they fill.
      id = R.id.controlsGroup;
      Group groupMediaControls = ViewBindings.findChildViewById(rootView, id);
      if (groupMediaControls == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.currentTimeText;
      TextView currentTimeText = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeText == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.timeBar;
      DefaultTimeBar timeBar = ViewBindings.findChildViewById(rootView, id);
      if (timeBar == null) {
        break missingId;
      }

      // Reached only after all ten lookups have returned non-null views.
      return new PlayerControlsBinding((ConstraintLayout) rootView, buttonFirst, buttonSecond,
          buttonThird, buttonFourth, buttonFifth, groupMediaControls, progress, currentTimeText,
          durationText, timeBar);
    }
    // getResourceName turns the int id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
