/*
 * Concrete binding for the profile layout. mapBindings collects views into a 38-slot array,
 * placing each view whose ID is in viewIdMap at its mapped slot, and the slots are passed to
 * ProfileFragmentBinding in that constructor's order. The view in slot 2 is wrapped with
 * ShimmerFrameBinding2.bind when present. dirtyFlags only records that a rebind is pending, and
 * executeBindings writes nothing to the views.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.braderel.android.view.NestedRecyclerNestedScrollView;
import com.braderel.android.view.NytProfileFollowButton;
import com.braderel.android.view.NytProfileFollowToolbarButton;
import com.braderel.android.view.NytProfileNotificationButton;
import com.braderel.android.view.TranslatableImageView;
import com.braderel.android.view.customtablayout.CustomTabLayout;

public final class ProfileFragmentBindingImpl extends ProfileFragmentBinding {

    /**
     * Keys are view IDs and values are slots. Slots 0 and 1 have no key, and the private
     * constructor takes them as the root FrameLayout and a LinearLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 marks every bit pending until the first executeBindings.
     */
    public long dirtyFlags = -1;
    /**
     * Holds slot 0, which ProfileFragmentBinding has no field for.
     */
    @NonNull
    public final FrameLayout rootFrame;

    static {
        viewIdMap.put(2131363452, 2);
        viewIdMap.put(2131363333, 3);
        viewIdMap.put(2131362941, 4);
        viewIdMap.put(2131362225, 5);
        viewIdMap.put(2131362226, 6);
        viewIdMap.put(2131362785, 7);
        viewIdMap.put(2131362558, 8);
        viewIdMap.put(2131362959, 9);
        // Example: bodyFooter maps to slot 10, and bindings[10] is passed as the bodyFooter
        // argument. titleText_0852 maps to 19, which lands in followersText, and authorText_08b2
        // maps to 20, which lands in textViewToolbarUsername.
        viewIdMap.put(R.id.bodyFooter, 10);
        viewIdMap.put(2131364016, 11);
        viewIdMap.put(2131364017, 12);
        viewIdMap.put(2131362928, 13);
        viewIdMap.put(2131364008, 14);
        viewIdMap.put(2131364009, 15);
        viewIdMap.put(2131362929, 16);
        viewIdMap.put(2131364010, 17);
        viewIdMap.put(2131364011, 18);
        viewIdMap.put(R.id.titleText_0852, 19);
        viewIdMap.put(R.id.authorText_08b2, 20);
        viewIdMap.put(2131363904, 21);
        viewIdMap.put(2131364007, 22);
        viewIdMap.put(2131363556, 23);
        viewIdMap.put(2131362136, 24);
        viewIdMap.put(2131362152, 25);
        viewIdMap.put(2131363628, 26);
        viewIdMap.put(2131363720, 27);
        viewIdMap.put(2131364216, 28);
        viewIdMap.put(R.id.toolbar_08d4, 29);
        viewIdMap.put(2131364053, 30);
        viewIdMap.put(2131362522, 31);
        viewIdMap.put(R.id.image_039d, 32);
        viewIdMap.put(2131364004, 33);
        viewIdMap.put(2131362048, 34);
        viewIdMap.put(2131362534, 35);
        viewIdMap.put(2131362786, 36);
        viewIdMap.put(2131362122, 37);
    }

    public ProfileFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // Size 38 covers slots 0 through 37, the highest value in viewIdMap. A view the layout
        // lacks leaves its slot null, which only the profileHeader argument checks for.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, null, viewIdMap));
    }

    private ProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must follow the superclass parameter order exactly: bindings[34] is the Barrier,
        // bindings[37] the toolbar follow button, and so on. A wrong index either throws
        // ClassCastException or quietly binds another view of the same type.
        super(bindingComponent, root, 0,
                (Barrier) bindings[34],
                (NytProfileFollowToolbarButton) bindings[37],
                (NytProfileFollowButton) bindings[24],
                (NytProfileNotificationButton) bindings[25],
                (TranslatableImageView) bindings[5],
                (TranslatableImageView) bindings[6],
                (FrameLayout) bindings[31],
                (FrameLayout) bindings[35],
                (Guideline) bindings[8],
                (AppCompatImageView) bindings[32],
                (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[36],
                (LinearLayoutCompat) bindings[13],
                (LinearLayoutCompat) bindings[16],
                (ConstraintLayout) bindings[4],
                (LinearLayoutCompat) bindings[10],
                (ConstraintLayout) bindings[9],
                (NestedRecyclerNestedScrollView) bindings[3],
                bindings[2] != null ? ShimmerFrameBinding2.bind((View) bindings[2]) : null,
                (RecyclerView) bindings[23],
                (View) bindings[26],
                (CustomTabLayout) bindings[27],
                (AppCompatTextView) bindings[21],
                (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[33],
                (AppCompatTextView) bindings[22],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[20],
                (Toolbar) bindings[29],
                (ConstraintLayout) bindings[30],
                (ViewPager2) bindings[28]);
        // Slot 0 has no viewIdMap entry and is taken as the root container.
        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the tags on slots 0 and 1, as ActionListBinding does for its slot 0.
        this.rootFrame.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Starts dirty so that executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports any variableId as accepted.
        return true;
    }
}
