/*
 * Abstract data binding base for a tabbed layout whose constructor passes just the component, root
 * and observed field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.braderel.android.view.customtablayout.CustomTabLayout;

public abstract class TabbedBindingBase extends ViewDataBinding {
   public TabbedBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout container, CustomTabLayout tabLayout, ViewPager2 pager) {
      super(bindingComponent, root, localFieldCount);
   }
}
