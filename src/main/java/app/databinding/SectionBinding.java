/*
 * Concrete binding for the constraint text layout. It finds the title and container by id and
 * passes them up, but binds no data, so its dirty flag only tracks whether a pass has run since
 * invalidateAll.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SectionBinding extends ConstraintTextBinding  {

	/**
	 * Only the title and container are mapped by id; slot 0 is the root.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		sViewsWithIds.put(R.id.titleText_0852, 1);
		sViewsWithIds.put(R.id.linearContainer, 2);
	}

	public SectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}

	private SectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
		// Arguments follow the parent's parameter order: slot 0 is the root, slot 2 the container
		// and slot 1 the title.
		super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (LinearLayout) bindings[2], (AppCompatTextView) bindings[1]);
		this.constraintRoot.setTag(null);
		this.setRootTag(root);
		// The first invalidateAll sets bit 1 and schedules a pass, which clears it.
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
		// There is nothing to push to the views, so clearing the flag is the whole pass.
		synchronized(this) {
			this.mDirtyFlags = 0L;
		}
	}
}
