/*
 * Abstract binding for a search filter layout that exposes a ChipGroup of filter chips and the
 * searchButton text view. The constructor forwards its first three arguments to ViewDataBinding
 * and stores both views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class SearchFilterBinding extends ViewDataBinding {

    @NonNull
    public final ChipGroup filterChips;
    @NonNull
    public final AppCompatTextView searchButton;

    public SearchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, ChipGroup filterChips, AppCompatTextView searchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterChips = filterChips;
        this.searchButton = searchButton;
    }


}
