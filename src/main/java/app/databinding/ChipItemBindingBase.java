/*
 * Abstract data binding base for a layout with one Chip, exposing the chip view and a String item
 * variable that subclasses set through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ChipItemBindingBase extends ViewDataBinding {
   public final Chip chip;
   public String item;

   public ChipItemBindingBase(Object bindingComponent, View root, int localFieldCount, Chip chip) {
      super(bindingComponent, root, localFieldCount);
      this.chip = chip;
   }

   public abstract void setItem(@Nullable String item);
}
