/*
 * Concrete binding for the search toolbar layout, mapping twenty slots. Slot 7 holds a full
 * binding for an included layout and becomes the contained child extraLayout; slots 3 to 6 hold
 * plain views that are wrapped with their own bind methods, or passed as null when absent.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on both this
 * binding and extraLayout, and a whole-binding change on local field 0 sets bit 0x1.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

@SuppressWarnings("deprecation")
public final class SearchToolbarBindingImpl extends SearchToolbarBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 2, the suggestion panel, contains one include of layout_suggest_recipe, whose binding
    // goes in slot 7; it is the only included binding set up this way.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    sIncludes.setIncludes(2, 
            new String[] {"layout_suggest_recipe"},
            new int[] {7},
            new int[] {R.layout.layout_suggest_recipe});
    // Slots 3 to 6 and 17 to 19 are keyed by integer ids; like the named ids, each must match a
    // view in the layout for its slot to be filled.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363434, 3);
    sViewsWithIds.put(2131362893, 4);
    sViewsWithIds.put(2131363503, 5);
    sViewsWithIds.put(2131363491, 6);
    sViewsWithIds.put(R.id.appBar_00c9, 8);
    sViewsWithIds.put(R.id.toolbar_08e7, 9);
    sViewsWithIds.put(R.id.image_039d, 10);
    sViewsWithIds.put(R.id.loadingBar_0688, 11);
    sViewsWithIds.put(R.id.endIcon, 12);
    sViewsWithIds.put(R.id.searchInput_0262, 13);
    sViewsWithIds.put(R.id.clearImage, 14);
    sViewsWithIds.put(R.id.clearButton, 15);
    sViewsWithIds.put(R.id.comingSoonLayout, 16);
    sViewsWithIds.put(2131364171, 17);
    sViewsWithIds.put(2131364172, 18);
    sViewsWithIds.put(2131364165, 19);
  }

  public SearchToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twenty slots, 0 to 19: the tables above fill 3 to 19, and 0, 1 and 2 are the tagged views
    // whose tags are cleared below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  /**
   * Unpacks the slot array into the base class in its parameter order; every cast requires its
   * slot to hold the matching view type.
   */
  private SearchToolbarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // included layouts without their own variables are bound only when present
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (android.widget.ImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (android.widget.ImageView) bindings[12]
        , bindings[4] != null ? RecyclerItemBinding.bind((View) bindings[4]) : null
        , (ListScreenBinding3) bindings[7]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[16]
        , bindings[3] != null ? RecyclerLayoutBinding.bind((View) bindings[3]) : null
        , (android.widget.ProgressBar) bindings[11]
        , bindings[6] != null ? CommentsBinding.bind((View) bindings[6]) : null
        , bindings[5] != null ? ListHeaderBinding2.bind((View) bindings[5]) : null
        , (androidx.appcompat.widget.Toolbar) bindings[9]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[18]
        );
    // extraLayout came from slot 7, the included layout, so it is the binding registered as a
    // child.
    setContainedBinding(this.extraLayout);
    // Slots 0, 1 and 2 are the tagged views, so their tags are cleared now that mapping is done.
    this.suggestionPanel.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so a full rebind also re-runs the included layout's bindings.
    extraLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending for this binding.
    if (extraLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true for any id without storing a value.
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the included layout observes LiveData against the same lifecycle.
    extraLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the one slot announced by the field count of 1 in the constructor.
        return onChangeSuggestionLayout((ListScreenBinding3) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSuggestionLayout(ListScreenBinding3 SuggestionLayout, int fieldId) {
    // field id 0 means the whole included binding changed
    if (fieldId == 0) {
      synchronized(this) {
          // Example: flags are 0x2 after construction; a whole-binding change on field 0 makes
          // them 0x3, and executeBindings clears both bits at once.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the contained child's pending bindings after this binding's flags are reset; the
    // bindings wrapped from slots 3 to 6 are not executed here.
    executeBindingsOn(extraLayout);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
