/*
 * Holds the views of the search_recycler layout (a search container, an edit text, a title, a
 * result count and a results list) and creates instances by inflating that layout. The
 * three-argument inflate fills in the default data binding component and delegates to the
 * deprecated four-argument overload, which inflates through inflateInternal and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braderel.android.R;

public abstract class SearchRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final AppCompatEditText editTextSearchIngredient;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final AppCompatTextView countView;

  @NonNull
  public final View view3;

  /**
   * editTextSearchIngredient and countView are different views. Several parameters share a type, so the argument
   * order must match exactly.
   */
  public SearchRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatEditText editTextSearchIngredient, AppCompatImageView imageView13,
      RecyclerView resultsList, AppCompatTextView titleView, TextView resultFor,
      AppCompatTextView countView, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchLayout = container;
    this.editTextSearchIngredient = editTextSearchIngredient;
    this.titleView = titleView;
    this.resultsList = resultsList;
    this.countView = countView;
    this.view3 = view3;
  }

  @NonNull
  public static SearchRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component is set as the process-wide default, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding created for search_recycler extends
    // SearchRecyclerBinding; otherwise a ClassCastException is thrown here.
    return (SearchRecyclerBinding)inflateInternal(inflater, R.layout.search_recycler, root, attachToRoot, component);
  }
}
