/*
 * Concrete binding for the recipe comments screen that keeps the comment input in step with the
 * view model's comment text. setViewModel and LiveData changes set bits in dirtyFlags and request
 * a rebind. executeBindings takes and clears those bits under a lock, then re-reads
 * viewModel.getCommentText() and re-registers it as observed local field 0. It then writes the
 * current value into commentInput. The text watcher is attached only on a full invalidation, which
 * the constructor triggers once.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.braderel.android.ui.detail.comments.RecipeCommentsViewModel;

public final class RecipeCommentsBinding2 extends RecipeCommentsBinding {
  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    // Numeric keys are used the same way as the R.id entries, as view ids mapped to slots in the
    // bindings array. Slots 0 and 1 are not in this map: the root and the comment input are found
    // through layout tags instead.
    viewIds.put(2131363636, 2);
    viewIds.put(2131362211, 3);
    viewIds.put(2131363895, 4);
    viewIds.put(R.id.toolbarLayout, 5);
    viewIds.put(R.id.otherImageView, 6);
    viewIds.put(R.id.secondaryText_0828, 7);
    viewIds.put(R.id.refreshLayout, 8);
    viewIds.put(2131363530, 9);
    viewIds.put(R.id.emptyStateLayout, 10);
    viewIds.put(R.id.emptyText_087d, 11);
    viewIds.put(R.id.avatarSecond, 12);
    viewIds.put(R.id.divider_093f, 13);
    viewIds.put(R.id.constraintLayout_045a, 14);
    viewIds.put(R.id.avatar_0399, 15);
    viewIds.put(R.id.avatarContainer, 16);
    viewIds.put(R.id.filterIcon, 17);
    viewIds.put(R.id.isLoadingBottom, 18);
    viewIds.put(R.id.footer_0967, 19);
  }

  /**
   * executeBindings passes this to setTextWatcher as the listener for text-attribute changes, so
   * it is notified when the user edits the input.
   */
  public final CommentTextWatcher2 textWatcher = new CommentTextWatcher2(this);

  /* flag mapping
        flag 0 (0x1L): viewModel.commentText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
  public long dirtyFlags = -1;

  public RecipeCommentsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, viewIds));
  }
  private RecipeCommentsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the observable field count because one LiveData, the comment text, is tracked,
    // at index 0. Slot 2 is an included layout. When that slot is empty, the included binding is
    // null instead of failing.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[3]
        , (AppCompatEditText) bindings[1]
        , (FrameLayout) bindings[16]
        , (AppCompatImageView) bindings[15]
        , (AppCompatImageView) bindings[12]
        , (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[17]
        , (ConstraintLayout) bindings[14]
        , (LinearLayoutCompat) bindings[5]
        , (LinearLayout) bindings[10]
        , (ProgressBar) bindings[18]
        , (RecyclerView) bindings[9]
        , bindings[2] != null ? SimpleLayoutBinding.bind((View) bindings[2]) : null
        , (SwipeRefreshLayout) bindings[8]
        , (AppCompatTextView) bindings[7]
        , (TextView) bindings[4]
        , (AppCompatTextView) bindings[11]
        , (View) bindings[13]
        , (View) bindings[19]
        );
    this.commentInput.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x4. executeBindings tests masks 0x7 and 0x4, so this single bit both
        // refreshes the text and attaches the text watcher.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 7 is the variable id of viewModel
    if (7 == variableId) {
      setViewModel((RecipeCommentsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable RecipeCommentsViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 alone makes the next pass re-read and re-register the comment text, but does not
      // attach the watcher again.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the comment text LiveData registered in executeBindings. A true return
        // tells ViewDataBinding to schedule a rebind.
        return onChangeViewModelCommentText((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCommentText(androidx.lifecycle.MutableLiveData ViewModelCommentText, int fieldId) {
    // 0 is BR._all
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags in one synchronized step. A change that arrives during the pass
    // sets fresh bits and schedules another pass, so it is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    String viewModelCommentTextGetValue = null;
    LiveData<String> viewModelCommentText = null;
    RecipeCommentsViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getCommentText()
                    viewModelCommentText = viewModel.getCommentText();
                }
        // Runs even when viewModel is null, which makes any previous LiveData stop being observed.
        // In that case the input's text is then set to null.
        updateLiveDataRegistration(0, viewModelCommentText);


        if (viewModelCommentText != null) {
            // read viewModel.getCommentText().getValue()
            viewModelCommentTextGetValue = viewModelCommentText.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        TextViewBindingAdapter.setText(this.commentInput, viewModelCommentTextGetValue);
    }
    // For example, after construction the flags are 0x4, so both blocks run. After a setViewModel
    // call the flags are 0x2: 0x2 & 0x7 is nonzero, so the text is rewritten, but 0x2 & 0x4 is 0,
    // so the watcher is not added again.
    if ((dirtyFlags & 0x4L) != 0) {

        TextViewBindingAdapter.setTextWatcher(this.commentInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
    }
  }
}
