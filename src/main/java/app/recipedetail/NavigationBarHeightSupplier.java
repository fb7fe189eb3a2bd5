/*
 * Supplies, as an Integer through Kotlin's Function0, the bottom navigation-bar inset from a
 * view's root window insets.
 */
package app.recipedetail;

import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function0;

public final class NavigationBarHeightSupplier implements Function0 {

   public final ViewGroup viewGroup;
   public final int kind;

   public NavigationBarHeightSupplier(ViewGroup viewGroup, int kind) {
      this.kind = kind;
     this.viewGroup = viewGroup;
   }

   @Override
   public final Object invoke() {
      // Both branches compute the same value, so kind has no effect on the result.
      switch (this.kind) {
         case 0: {
            WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(this.viewGroup);
            // When the view has no root insets, the chain yields null and the returned height is
            // 0.
            Insets insets = rootInsets != null ? rootInsets.getInsets(WindowInsetsCompat.Type.navigationBars()) : null;
            return Integer.valueOf(insets != null ? insets.bottom : 0);
         }
         default: {
            WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(this.viewGroup);
            Insets insets = rootInsets != null ? rootInsets.getInsets(WindowInsetsCompat.Type.navigationBars()) : null;
            return Integer.valueOf(insets != null ? insets.bottom : 0);
         }
      }
   }
}
