/*
 * Base binding that keeps one Chip view and a public mItem string; the constructor forwards the
 * common arguments to ViewDataBinding and stores the chip.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ChipBaseBinding extends ViewDataBinding {
  @NonNull
  public final Chip chip;

  public String mItem;

  public ChipBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
  }
}
