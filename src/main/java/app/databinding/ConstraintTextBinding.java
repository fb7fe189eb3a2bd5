/*
 * Holds the typed views of a simple section layout: a constraint root, a linear container and a
 * title text. inflate delegates to the data binding utility with the default component and returns
 * the layout's binding as this abstract type. SectionBinding below is one such subclass.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBinding extends ViewDataBinding {

   @NonNull
   public final ConstraintLayout constraintRoot;
   @NonNull
   public final LinearLayout linearContainer;
   @NonNull
   public final AppCompatTextView titleText;

   /**
    * Stores the views the subclass has already found; nothing is checked for null here.
    */
   public ConstraintTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintRoot, LinearLayout linearContainer, AppCompatTextView titleText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.constraintRoot = constraintRoot;
      this.linearContainer = linearContainer;
      this.titleText = titleText;
   }

   @NonNull
   public static ConstraintTextBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup viewGroup, boolean attachToRoot) {
      // Supplies the default component so callers need not pass one.
      return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ConstraintTextBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
      // The cast depends on the constraint text layout producing a binding that extends this type.
      return (ConstraintTextBinding) inflateInternal(inflater, R.layout.constraint_text, viewGroup, attachToRoot, component);
   }

}
