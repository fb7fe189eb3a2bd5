/*
 * Abstract data binding base that keeps the views of a header layout with an image, title,
 * subtitle, button row and list, plus the binding of an included item layout. The constructor
 * hands the root view and observed field count to ViewDataBinding and stores the given views in
 * public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class CollapsingHeaderBindingBase extends ViewDataBinding {
   public final ConstraintLayout root;
   public final FrameLayout frame;
   public final AppCompatImageView image;
   public final BaseItemBinding headerBinding;
   public final LinearLayout buttons;
   public final RecyclerView list;
   public final AppCompatTextView titleView;
   public final AppCompatTextView subtitleView;

   public CollapsingHeaderBindingBase(Object bindingComponent, View rootView, int localFieldCount, AppBarLayout appBarLayout, ConstraintLayout root, FrameLayout frame, AppCompatImageView image, BaseItemBinding headerBinding, LinearLayout buttons, RecyclerView list, AppCompatTextView titleView, AppCompatTextView subtitleView) {
      super(bindingComponent, rootView, localFieldCount);
      this.root = root;
      this.frame = frame;
      this.image = image;
      // headerBinding is itself a binding, so the included layout's views are reached through it
      // rather than through fields here.
      this.headerBinding = headerBinding;
      this.buttons = buttons;
      this.list = list;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }
}
