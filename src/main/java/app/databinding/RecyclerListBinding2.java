/*
 * Holds a linear layout with a recycler and an included shimmer binding, stored by the constructor
 * for a subclass that does the binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {

   @NonNull
   public final LinearLayoutCompat listLayout;
   @NonNull
   public final RecyclerView recyclerView;
   /**
    * The included layout is kept as its own binding, so its views are reached through it.
    */
   @NonNull
   public final BaseItemBinding shimmerInclude;

   public RecyclerListBinding2(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat listLayout, RecyclerView recyclerView, BaseItemBinding shimmerInclude) {
      super(_bindingComponent, _root, _localFieldCount);
      this.listLayout = listLayout;
      this.recyclerView = recyclerView;
      this.shimmerInclude = shimmerInclude;
   }

}
