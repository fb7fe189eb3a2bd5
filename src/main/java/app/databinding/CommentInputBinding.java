/*
 * Binds the comment screen's input field to the view model's comment text and exposes the list,
 * empty state, avatars, loader and toolbar views found by id. Setting the view model, or a change
 * in its comment text LiveData, sets a dirty bit and asks for a rebind. executeBindings then
 * registers on the current LiveData and copies its value into the edit text. The full-refresh bit
 * set by invalidateAll also installs the hint and the text listener, which passes edits to
 * mCallback1.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.LocalizationManager;

import com.braderel.android.ui.detail.triers.detail.comments.TrierCommentsViewModel;

public final class CommentInputBinding extends TrierCommentsBindingBase  {

	/**
	 * Maps each view id to its slot in the array built by mapBindings; slots 0 and 1, the root and
	 * the edit field, are found by tag instead and so are absent here.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/**
	 * Created once per binding and handed to the edit text as its text-attribute-changed listener
	 * in executeBindings.
	 */
	public final CommentTextWatcher mCallback1 = new CommentTextWatcher(this);
	/**
	 * Bit 1 means the comment LiveData changed, bit 2 that a new view model was set, and bit 4 a
	 * full refresh; -1 keeps all bits set until the constructor resets them.
	 */
	public long mDirtyFlags = -1L;

	static {
		sViewsWithIds.put(R.id.recyclerView_06bf, 2);
		sViewsWithIds.put(R.id.emptyStateLayout, 3);
		sViewsWithIds.put(R.id.emptyText_087d, 4);
		sViewsWithIds.put(R.id.avatarSecond, 5);
		sViewsWithIds.put(R.id.divider_093f, 6);
		sViewsWithIds.put(R.id.constraintLayout_045a, 7);
		sViewsWithIds.put(R.id.avatar_0399, 8);
		sViewsWithIds.put(R.id.avatarContainer, 9);
		sViewsWithIds.put(R.id.filterIcon, 10);
		sViewsWithIds.put(R.id.isLoadingBottom, 11);
		sViewsWithIds.put(R.id.footer_0967, 12);
		sViewsWithIds.put(R.id.toolbarLayout, 13);
		sViewsWithIds.put(R.id.otherImageView, 14);
		sViewsWithIds.put(R.id.secondaryText_0828, 15);
	}

	public CommentInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The array holds 16 slots, one for each index from 0 to 15 used below.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
	}

	private CommentInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
		// The local field count of 1 reserves slot 0 for observing the comment text LiveData.
		super(bindingComponent, root, 1, (AppCompatEditText) bindings[1], (FrameLayout) bindings[9], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[10], (ConstraintLayout) bindings[7], (LinearLayoutCompat) bindings[13], (LinearLayout) bindings[3], (ProgressBar) bindings[11], (RecyclerView) bindings[2], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[4], (View) bindings[6], (View) bindings[12]);
		this.commentEdit.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			this.mDirtyFlags = 4L;
		}

		this.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only variable id 7, the view model, is accepted; other ids return false.
		if (7 == variableId) {
			this.setViewModel((TrierCommentsViewModel) variable);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	public void setViewModel(@Nullable TrierCommentsViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			this.mDirtyFlags |= 2L;
		}

		this.notifyPropertyChanged(7);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch(localFieldId) {
		case 0:
			// Local field 0 is the LiveData registered in executeBindings, so its changes land
			// here.
			return this.onChangeViewModelCommentText((androidx.lifecycle.MutableLiveData) object, fieldId);
		default:
			return false;
		}
	}

	private boolean onChangeViewModelCommentText(androidx.lifecycle.MutableLiveData ViewModelCommentText, int fieldId) {
		// Field id 0 means the LiveData value itself changed; this sets bit 1, and returning true
		// triggers a rebind.
		if (fieldId == 0) {
			synchronized(this) {
				this.mDirtyFlags |= 1L;
			}

			return true;
		} else {
			return false;
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0L;
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		TrierCommentsViewModel viewModel = this.viewModel;
		String viewModelCommentTextGet = null;
		androidx.lifecycle.LiveData viewModelCommentText = null;

		if ((dirtyFlags & 7L) != 0L) {
			if (viewModel != null) {
				// A null view model leaves the LiveData null, which drops the registration on
				// field 0 and binds null text.
				viewModelCommentText = viewModel.getCommentText();
			}

			// Registering on each pass moves the observer to whatever LiveData the current view
			// model returns, dropping the old one.
			this.updateLiveDataRegistration(0, viewModelCommentText);

			if (viewModelCommentText != null) {
				viewModelCommentTextGet = (String) viewModelCommentText.getValue();
			}
		}

		// Only on a full refresh (bit 4) is the hint looked up by its localization key and the
		// listener attached, so neither is redone when just the text changes.
		if ((dirtyFlags & 4L) != 0L) {
			this.commentEdit.setHint(LocalizationManager.getLocalize("RecipeDetail.hintSendComment"));
			TextViewBindingAdapter.setTextWatcher(this.commentEdit, null, null, null, this.mCallback1);
		}

		// Mask 7 covers all three bits; for example, flags of 1 after a LiveData change give 1 & 7
		// = 1, so the field's text is rewritten from the fresh value.
		if ((dirtyFlags & 7L) != 0L) {
			TextViewBindingAdapter.setText(this.commentEdit, viewModelCommentTextGet);
		}

	}
}
