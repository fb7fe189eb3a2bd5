/*
 * Binds a header row with two icons, primary and subtitle texts, an action text and a separator,
 * none of which take data from this binding. Its views are located once by id. invalidateAll and
 * executeBindings only set and clear a single dirty bit, so the views keep what the layout and the
 * calling code give them.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ProfileHeaderBinding extends ItemHeaderBindingBase  {

	/**
	 * Maps each child id to its slot; slot 0, the root, is found by tag.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		sViewsWithIds.put(R.id.secondIcon_0366, 1);
		sViewsWithIds.put(R.id.actionThreeText, 2);
		sViewsWithIds.put(R.id.icon_0363, 3);
		sViewsWithIds.put(R.id.separator_08c2, 4);
		sViewsWithIds.put(R.id.primaryText_07b4, 5);
		sViewsWithIds.put(R.id.subtitleView_07b5, 6);
	}

	public ProfileHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
	}

	private ProfileHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
		// Arguments follow the parent's parameter order, not slot order: slot 3 goes first, then
		// 1, texts 5, 6 and 2, and the separator in slot 4.
		super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2], (View) bindings[4]);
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
			// Bit 1 is the only flag; setting it makes hasPendingBindings true until the next
			// pass.
			this.mDirtyFlags = 1L;
		}

		this.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		// With nothing bound, a pass only clears the flags, which makes hasPendingBindings report
		// false afterwards.
		synchronized(this) {
			this.mDirtyFlags = 0L;
		}
	}
}
