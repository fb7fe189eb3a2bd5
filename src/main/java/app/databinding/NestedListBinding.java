/*
 * Groups the views of a list screen: a recycler, an empty message, a loading view and an included
 * shimmer placeholder binding inside a linear container. It only stores views handed in by a
 * subclass, which also does all the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NestedListBinding extends ViewDataBinding {

   /**
    * The included layout arrives as its own binding object, not as a plain view.
    */
   @NonNull
   public final BaseItemBinding shimmerInclude;
   @NonNull
   public final LinearLayout listContainer;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final AppCompatTextView emptyText;
   @NonNull
   public final View loadingView;

   /**
    * Views are stored exactly as passed; the subclass decides which found view fills each
    * parameter.
    */
   public NestedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
         BaseItemBinding shimmerInclude, LinearLayout listContainer, RecyclerView recyclerView,
         AppCompatTextView emptyText, View loadingView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.shimmerInclude = shimmerInclude;
      this.listContainer = listContainer;
      this.recyclerView = recyclerView;
      this.emptyText = emptyText;
      this.loadingView = loadingView;
   }

}
