/*
 * Abstract ViewDataBinding base that keeps a final RecyclerView reference and a public
 * FaqViewModel slot, passing the tag object, root view and observable count straight to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FaqFragmentBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public com.braderel.android.ui.menu.frequentlyaskedquestions.FaqViewModel mViewModel;

    public FaqFragmentBindingBase(final Object o, final View view, final int n, final RecyclerView recyclerView, final Toolbar toolbar) {
        super(o, view, n);
        this.recyclerView = recyclerView;
    }
}
