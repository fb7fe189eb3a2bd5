/*
 * Declares typed views for a titled list layout: an overlay, a title image and its background, a
 * frame container, a recycler and two title texts. inflate uses the default component and returns
 * the binding created for the recycler content layout as this abstract type. The constructor just
 * keeps the views passed in.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Rebinding comes from the concrete subclass and the base class; this type adds only field access
 * and inflation.
 */
public abstract class RecyclerContentBinding extends ViewDataBinding {

   @NonNull
   public final View overlay;
   @NonNull
   public final AppCompatImageView imageViewTitle;
   @NonNull
   public final AppCompatImageView ivTitleBackground;
   @NonNull
   public final FrameLayout container;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final AppCompatTextView titleText;
   @NonNull
   public final AppCompatTextView textViewTitle;

   public RecyclerContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
         View overlay, AppCompatImageView imageViewTitle, AppCompatImageView ivTitleBackground,
         FrameLayout container, RecyclerView recyclerView, AppCompatTextView titleText,
         AppCompatTextView textViewTitle) {
      super(_bindingComponent, _root, _localFieldCount);
      this.overlay = overlay;
      this.imageViewTitle = imageViewTitle;
      this.ivTitleBackground = ivTitleBackground;
      this.container = container;
      this.recyclerView = recyclerView;
      this.titleText = titleText;
      this.textViewTitle = textViewTitle;
   }

   @NonNull
   public static RecyclerContentBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup viewGroup, boolean attachToRoot) {
      // Both overloads end in the same call; the shorter one just supplies the default component.
      return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static RecyclerContentBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
      // attachToRoot decides whether the inflated root is added to viewGroup; the cast assumes the
      // layout's binding extends this type.
      return (RecyclerContentBinding) inflateInternal(inflater, R.layout.recycler_content, viewGroup, attachToRoot, component);
   }

}
