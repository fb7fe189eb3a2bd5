/*
 * Binds the recipe detail screen to a RecipeDetailViewModel and an included tab layout, and routes
 * two clicks back to the model. The model's title and isRenleZa LiveData are observed as local
 * fields 0 and 1, and the included tab binding as field 2. Each sets its own bit: 0x1, 0x2 and
 * 0x4. setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings reads only the values
 * whose bits are set, updates visibility and text, and then runs the included binding. Clicks
 * reach _internalCallbackOnClick, which picks the model method by source id.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.braderel.android.ui.detail.RecipeDetailViewModel;

import image.TextViewExtensionsKt;
import image.ViewExtensionsKt;
import ui.click.IndexedClickListener;
import ui.click.OnClickCallback;

public final class RecipeDetailBinding7 extends RecipeDetailFragmentBinding implements OnClickCallback {
  /**
   * Declares one include under the root at index 0: layout_recipe_detail_tab, whose binding fills
   * slot 6 of the 14-slot array.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots 7 to 13 are found by id. The root and slots 1 to 5, apart from the include at 6, have no
   * entry.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
        new String[] {"layout_recipe_detail_tab"},
        new int[] {6},
        new int[] {R.layout.layout_recipe_detail_tab});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar_00c9, 7);
    sViewsWithIds.put(2131364070, 8);
    sViewsWithIds.put(R.id.image_039d, 9);
    sViewsWithIds.put(R.id.secondaryImage, 10);
    sViewsWithIds.put(R.id.pager_095b, 11);
    sViewsWithIds.put(R.id.negative, 12);
    sViewsWithIds.put(2131362524, 13);
  }

  /**
   * Declared here rather than in the base. It is assigned from slot 2 in the constructor after
   * super returns.
   */
  @NonNull
  public final AppCompatImageView backIcon;

  /**
   * Each listener calls _internalCallbackOnClick with a fixed source id. Both are built once in
   * the constructor and attached during the 0x10 pass.
   */
  public final IndexedClickListener mCallback1;

  public final IndexedClickListener mCallback2;

  public long mDirtyFlags = -1L;

  public RecipeDetailBinding7(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Passing sIncludes lets mapBindings create a binding for the included layout in slot 6
    // instead of a plain view.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private RecipeDetailBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 3 reserves indexes for the title LiveData, the isRenleZa LiveData and
    // the tab binding, matching the three cases in onFieldChange.
    super(bindingComponent, root, 3
        , (com.google.android.material.appbar.AppBarLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatButton) bindings[12]
        , (android.widget.FrameLayout) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (RecipeDetailTabBinding) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[8]
        , (androidx.viewpager2.widget.ViewPager2) bindings[11]
        );
    this.imageButtonShare.setTag(null);
    this.imageViewCloseRenleZa.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.backIcon = (AppCompatImageView) bindings[2];
    this.backIcon.setTag(null);
    // Registers the tab binding as a child of this binding. invalidateAll, hasPendingBindings and
    // setLifecycleOwner also forward to it.
    setContainedBinding(this.toolbarLayout);
    this.textViewTitle.setTag(null);
    this.textViewSubtitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new IndexedClickListener(this, 2);
    // mCallback1 (source id 2) routes to onClickCloseRenleZa, and this one (source id 1) to
    // onClickShare.
    mCallback2 = new IndexedClickListener(this, 1);
    // Runs last, after both listeners exist, because the 0x10 pass of executeBindings attaches
    // them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    // Invalidates the included tab binding as well, so both rebind together.
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the tab binding counts as pending here, even when this binding's own flags
    // are zero.
    if (toolbarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (7 == variableId) {
      setViewModel((com.braderel.android.ui.detail.RecipeDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable RecipeDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included tab binding uses the same lifecycle owner.
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((androidx.lifecycle.LiveData) object, fieldId);
      case 1 :
        return onChangeViewModelIsRenleZa((androidx.lifecycle.LiveData) object, fieldId);
      case 2 :
        return onChangeTabLayout((RecipeDetailTabBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsRenleZa(androidx.lifecycle.LiveData ViewModelIsRenleZa, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTabLayout(RecipeDetailTabBinding TabLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // No mask in executeBindings tests bit 0x4. The tab binding is still run at the end of
          // every pass.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelIsRenleZaGetValue = null;
    com.braderel.android.ui.detail.RecipeDetailViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData viewModelIsRenleZa = null;
    boolean viewModelIsRenleZaNot = false;
    boolean viewModelIsRenleZaGet = false;
    java.lang.String viewModelTitleGetValue = null;
    androidx.lifecycle.LiveData viewModelTitle = null;

    // 0x1b covers title (0x1), isRenleZa (0x2), a new model (0x8) and full invalidation (0x10). It
    // leaves out only the tab bit 0x4.
    if ((dirtyFlags & 0x1bL) != 0) {
            // Example: a title change alone gives flags 0x1. This block runs, while the 0x1a block
            // below is skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = (java.lang.String) viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isRenleZa
                        viewModelIsRenleZa = viewModel.isRenleZa();
                    }
                    updateLiveDataRegistration(1, viewModelIsRenleZa);


                    // A missing model, a missing LiveData or an unset value leaves the Boolean
                    // null. safeUnbox then makes isRenleZa false and its negation true.
                    if (viewModelIsRenleZa != null) {
                        // read viewModel.isRenleZa.getValue()
                        viewModelIsRenleZaGetValue = (java.lang.Boolean) viewModelIsRenleZa.getValue();
                    }


                    // read safeUnbox(viewModel.isRenleZa.getValue())
                    viewModelIsRenleZaGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRenleZaGetValue);


                    // the subtitle is shown only outside cooking mode
                    viewModelIsRenleZaNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelIsRenleZaGet));
            }
    }
    // Listeners are attached only on full invalidation, which the constructor triggers. The click
    // handler reads mViewModel at click time, so a later setViewModel needs no reattachment.
    if ((dirtyFlags & 0x10L) != 0) {
      this.imageButtonShare.setOnClickListener(mCallback2);
      this.imageViewCloseRenleZa.setOnClickListener(mCallback1);
    }
    // The close button, back icon and title share the isRenleZa value, while the subtitle takes
    // its negation.
    if ((dirtyFlags & 0x1aL) != 0) {
      ViewExtensionsKt.setVisible(this.imageViewCloseRenleZa, viewModelIsRenleZaGet);
      ViewExtensionsKt.setVisible(this.backIcon, viewModelIsRenleZaGet);
      ViewExtensionsKt.setVisible(this.textViewTitle, viewModelIsRenleZaGet);
      ViewExtensionsKt.setVisible(this.textViewSubtitle, viewModelIsRenleZaNot);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewExtensionsKt.loadHtmlWithoutMovement(this.textViewSubtitle, viewModelTitleGetValue);
    }
    // Runs the tab binding's pending work on every pass, whatever flags were set here.
    androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarLayout);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.braderel.android.ui.detail.RecipeDetailViewModel viewModel = mViewModel;



    // Source ids come from the two listeners made in the constructor. Any other id matches no case
    // and does nothing.
    switch(sourceId) {
      case 2: {
        // viewModel.onClickCloseRenleZa()
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click while mViewModel is null is ignored rather than throwing.
        if (viewModelJavaLangObjectNull) {



          viewModel.onClickCloseRenleZa();
        }
        break;
      }
      case 1: {
        // viewModel.onClickShare()
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.onClickShare();
        }
        break;
      }
    }
  }
}
