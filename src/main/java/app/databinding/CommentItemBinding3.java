/*
 * Binds the comment item layout. Fourteen views found by id are passed to
 * ProfileHeaderBindingBase, variable id 1 is routed to setComment, and each rebind only clears
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.braderel.android.R;

public final class CommentItemBinding3 extends ProfileHeaderBindingBase {
  /**
   * Layout ids for slots 1 to 14; slot 0 is the root ConstraintLayout, so mapBindings is given 15
   * slots.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.profileAvatar, 1);
    sViewsWithIds.put(R.id.profileName, 2);
    sViewsWithIds.put(R.id.date, 3);
    sViewsWithIds.put(R.id.comment, 4);
    sViewsWithIds.put(R.id.groupAdditional, 5);
    sViewsWithIds.put(R.id.homeRatingButton, 6);
    sViewsWithIds.put(R.id.homeReport, 7);
    sViewsWithIds.put(R.id.groupTags, 8);
    sViewsWithIds.put(R.id.orderMenuButton, 9);
    sViewsWithIds.put(R.id.menuTag1, 10);
    sViewsWithIds.put(R.id.menuTag2, 11);
    sViewsWithIds.put(R.id.menuTag2Plus, 12);
    sViewsWithIds.put(R.id.menuTag3, 13);
    sViewsWithIds.put(R.id.menuTag3Plus, 14);
  }

  public CommentItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifteen slots: the root plus the fourteen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private CommentItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: menuTag3Plus (14),
    // orderMenuButton (9) and homeRatingButton (6) come first as plain Views, then groupAdditional
    // (5) and groupTags (8) as Groups.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[6]
        , (androidx.constraintlayout.widget.Group) bindings[5]
        , (androidx.constraintlayout.widget.Group) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks the initial bind; no method in this class sets any other bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the id of the comment variable
    if (1 == variableId) {
      // The cast throws ClassCastException if the value is not a Comment.
      setComment((com.braderel.domain.model.Comment) variable);
    }
    else {
      // Other ids return false so the caller knows this binding ignored them.
      variableSet = false;
    }
    return variableSet;
  }

  public void setComment(@Nullable com.braderel.domain.model.Comment Comment) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered (count 0), so there is never a change to report.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole pass; hasPendingBindings returns false until
        // invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
}
