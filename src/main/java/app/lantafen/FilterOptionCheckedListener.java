/*
 * Reacts to a filter option being toggled by forwarding the selection to the owning view's
 * filterSelectListener and keeping a paired checkbox consistent. Kinds 0 and 1 belong to a
 * FilterParentView owner and share identical behaviour: ticking this option unticks the paired
 * box, then the listener is told. Kind 2 belongs to a FilterOptionsView owner. It tells the
 * listener first, then either reverts the toggled button for login-only options or unticks the
 * paired box.
 */
package app.lantafen;

import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.view.filter.ExpandableFilterView;
import app.view.filter.FilterSearchListener;

import com.braderel.android.view.FilterOptionsView;
import com.braderel.domain.model.FilterChild;
import com.braderel.domain.model.FilterParent;

public final class FilterOptionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Branch selector: 0 and 1 cast owner to FilterParentView, any other value casts it to
     * FilterOptionsView. The second constructor fixes it at 2.
     */
    public final int kind;
    /**
     * The other checkbox, which is cleared when this option becomes checked, so the two are never
     * left ticked together by this listener.
     */
    public final AppCompatCheckBox checkBox;
    public final ExpandableFilterView owner;
    public final FilterChild child;
    public final FilterChild secondChild;
    public final FilterParent parent;

    public FilterOptionCheckedListener(AppCompatCheckBox appCompatCheckBox, FilterParentView filterParentView, FilterChild filterChild, FilterChild secondFilterChild, FilterParent filterParent, int kind) {
        this.kind = kind;
        this.checkBox = appCompatCheckBox;
        this.owner = filterParentView;
        this.child = filterChild;
        this.secondChild = secondFilterChild;
        this.parent = filterParent;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Every branch passes the same child, secondChild and parent to the listener, whether the
        // change was a check or an uncheck.
        switch (this.kind) {
            case 0:
                // Unticking this option leaves the paired box as it is; only ticking clears it.
                if (isChecked) {
                    this.checkBox.setChecked(false);
                }
                FilterSearchListener filterSearchListener = ((FilterParentView) this.owner).filterSelectListener;
                // A null listener is skipped, but the paired checkbox has already been updated by
                // then.
                if (filterSearchListener != null) {
                    filterSearchListener.onFilterOptionSelected(this.child, this.secondChild, this.parent);
                    return;
                }
                return;
            case 1:
                if (isChecked) {
                    this.checkBox.setChecked(false);
                }
                FilterSearchListener parentViewListener = ((FilterParentView) this.owner).filterSelectListener;
                if (parentViewListener != null) {
                    parentViewListener.onFilterOptionSelected(this.child, this.secondChild, this.parent);
                    return;
                }
                return;
            default:
                FilterOptionsView filterOptionsView = (FilterOptionsView) this.owner;
                FilterSearchListener optionsViewListener = filterOptionsView.filterSelectListener;
                if (optionsViewListener != null) {
                    // The listener hears about the change before the login check, so it is
                    // notified even when the change is reverted just below.
                    optionsViewListener.onFilterOptionSelected(this.child, this.secondChild, this.parent);
                }
                // options that need a login stay unchecked for guests
                if (this.secondChild.getNeedsLogin() && !filterOptionsView.isLogin()) {
                    compoundButton.setChecked(false);
                    return;
                } else if (isChecked) {
                    this.checkBox.setChecked(false);
                    return;
                } else {
                    return;
                }
        }
    }

    /**
     * Convenience constructor for FilterOptionsView owners. Kind 2 sends every event through the
     * default branch of onCheckedChanged.
     */
    public FilterOptionCheckedListener(FilterOptionsView filterOptionsView, FilterChild filterChild, FilterChild secondFilterChild, FilterParent filterParent, AppCompatCheckBox appCompatCheckBox) {
        this.kind = 2;
        this.owner = filterOptionsView;
        this.child = filterChild;
        this.secondChild = secondFilterChild;
        this.parent = filterParent;
        this.checkBox = appCompatCheckBox;
    }
}
