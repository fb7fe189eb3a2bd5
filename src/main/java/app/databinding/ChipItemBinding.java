/*
 * Binds one string to a chip that sits inside a frame layout, using a bit set of dirty flags to
 * decide what to redraw. setItem, or setVariable with the item id, stores the string, sets the
 * item bit and asks for a rebind. executeBindings later takes and clears the flags under the lock
 * and pushes the text to the chip. invalidateAll marks everything stale, so the first pass always
 * sets the text.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.chip.Chip;

public final class ChipItemBinding extends ChipItemBindingBase  {

	/**
	 * Starts with every bit set; the constructor's invalidateAll narrows it to the full-refresh
	 * bit 2.
	 */
	public long mDirtyFlags = -1L;
	@NonNull
	public final FrameLayout mboundView0;

	public ChipItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
	}

	private ChipItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
		// Slot 1 of the mapped array is the chip and slot 0 the root frame; the count 2 passed to
		// mapBindings covers both.
		super(bindingComponent, root, 0, (Chip) bindings[1]);
		this.chip.setTag(null);
		this.mboundView0 = (FrameLayout) bindings[0];
		this.mboundView0.setTag(null);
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
			this.mDirtyFlags = 2L;
		}

		this.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only variable id 4 is accepted; any other id returns false, so callers learn the
		// variable is not part of this layout.
		if (4 == variableId) {
			this.setItem((String) variable);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	@Override
	public void setItem(@Nullable String Item) {
		this.item = Item;
		synchronized(this) {
			this.mDirtyFlags |= 1L;
		}

		this.notifyPropertyChanged(4);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0L;
		synchronized(this) {
			// Copying and clearing the flags in one locked step means a setItem that races this
			// pass sets its bit again and gets its own rebind.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		String Item = this.item;

		// Mask 3 joins bit 1 (item set) and bit 2 (full refresh); after setItem the flags are 1, 1
		// & 3 is nonzero, and the chip text is set.
		if ((dirtyFlags & 3L) != 0L) {
			TextViewBindingAdapter.setText(this.chip, Item);
		}

	}
}
