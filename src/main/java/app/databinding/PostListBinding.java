/*
 * Binds a post list screen with a collapsing header: app bar, content frame, image, subtitle,
 * buttons, empty text and recycler, plus an included shimmer layout kept as its own binding. It
 * has no variables of its own. Its work is keeping the included binding in step by forwarding
 * invalidation, pending checks, the lifecycle owner and executeBindings to it. Changes reported by
 * the included binding arrive as local field 0.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class PostListBinding extends CollapsingHeaderBindingBase  {

	/**
	 * Sized for the 9 slots of the binding array.
	 */
	public static final IncludedLayouts sIncludes = new IncludedLayouts(9);
	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags = -1L;

	static {
		// The shimmer layout is included under the root at slot 0, and its binding lands in slot
		// 1.
		sIncludes.setIncludes(0, new String[]{"layout_shimmer_post_list"}, new int[]{1}, new int[]{R.layout.layout_shimmer_post_list});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.appBar_00c9, 2);
		sViewsWithIds.put(R.id.contentFrame, 3);
		sViewsWithIds.put(R.id.image_039d, 4);
		sViewsWithIds.put(R.id.subtitleText_08a0, 5);
		sViewsWithIds.put(R.id.buttons, 6);
		sViewsWithIds.put(R.id.emptyText_07de, 7);
		sViewsWithIds.put(R.id.recyclerView_06bf, 8);
	}

	public PostListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	private PostListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
		// The local field count of 1 reserves slot 0 for watching the included header binding.
		super(bindingComponent, root, 1, (AppBarLayout) bindings[2], (ConstraintLayout) bindings[0], (FrameLayout) bindings[3], (AppCompatImageView) bindings[4], (BaseItemBinding) bindings[1], (LinearLayout) bindings[6], (RecyclerView) bindings[8], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5]);
		this.root.setTag(null);
		// Registers the included binding as a child, so its changes reach onFieldChange and it
		// rebinds with this one.
		this.setContainedBinding(this.headerBinding);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}

		// Pending work in the included binding counts too, so a caller waiting for a clean state
		// also waits for the header.
		if (this.headerBinding.hasPendingBindings()) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			this.mDirtyFlags = 2L;
		}

		// Forwarding invalidation makes the included layout redraw in the same pass.
		this.headerBinding.invalidateAll();
		this.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The included binding gets the same owner, so any LiveData it observes follows this
		// screen's lifecycle.
		this.headerBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch(localFieldId) {
		case 0:
			return this.onChangeHeaderBinding((BaseItemBinding) object, fieldId);
		default:
			return false;
		}
	}

	private boolean onChangeHeaderBinding(BaseItemBinding HeaderBinding, int fieldId) {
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
		synchronized(this) {
			this.mDirtyFlags = 0L;
		}

		// Nothing is bound directly here; executing the included binding is the only work, and it
		// runs even when this binding's own flags were clear.
		ViewDataBinding.executeBindingsOn(this.headerBinding);
	}
}
