/*
 * Exposes six views of a list screen as final fields, among them a RecyclerView, a progress bar
 * and a MaterialButton. The constructor also takes a Toolbar but does not keep it, so callers
 * cannot reach the toolbar through this type.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ListScreenBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, FrameLayout frame, AppCompatImageView image, ProgressBar progressBar,
      RecyclerView recyclerView, TextView titleText, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.frame = frame;
    this.image = image;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
