/*
 * Binds a tabbed screen: a button bar, a custom tab layout and a view pager under a constraint
 * root. It holds no variables. The constructor maps the views, and the dirty flag only records
 * whether a pass is due, so tab and page setup is left to the code that owns the binding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.braderel.android.view.customtablayout.CustomTabLayout;

public final class TabPagerBinding extends TabbedBindingBase  {

	/**
	 * Three children are mapped by id into slots 1 to 3; slot 0 is the root.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		sViewsWithIds.put(R.id.buttons, 1);
		sViewsWithIds.put(2131363720, 2);
		sViewsWithIds.put(2131364216, 3);
	}

	public TabPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Four slots: the root and the three mapped views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}

	private TabPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
		// Slot 1 is passed as the button bar, slot 2 as the tab layout and slot 3 as the pager, so
		// each mapped id must belong to a view of that type or the cast fails.
		super(bindingComponent, root, 0, (LinearLayout) bindings[1], (CustomTabLayout) bindings[2], (ViewPager2) bindings[3]);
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
		// Only resets the flag; no view is changed here.
		synchronized(this) {
			this.mDirtyFlags = 0L;
		}
	}
}
