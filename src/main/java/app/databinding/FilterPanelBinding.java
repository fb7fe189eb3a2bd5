/*
 * Holds typed references to a filter panel's negative and positive buttons, a terms checkbox, an
 * included header binding, a list and a title. Only these six are kept as fields; the layout's
 * other views are accepted by the constructor but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class FilterPanelBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton negative;

  @NonNull
  public final MaterialButton positive;

  @NonNull
  public final AppCompatCheckBox checkBoxTerms;

  @NonNull
  public final TitledHeaderBinding layoutCategory;

  @NonNull
  public final RecyclerView taxonomyList;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The checkbox arrives as relevantCheckbox and the header as taxonomyCard but is stored as
   * checkBoxTerms and layoutCategory; the content layout, bottom layout and scroll view are not
   * kept. Both buttons share a type, so swapping negative and positive in a caller would compile.
   */
  public FilterPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton negative, MaterialButton positive, AppCompatCheckBox relevantCheckbox,
      ConstraintLayout contentLayout, TitledHeaderBinding taxonomyCard, LinearLayout bottomLayout,
      NestedScrollView scrollView, RecyclerView taxonomyList, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.negative = negative;
    this.positive = positive;
    this.checkBoxTerms = relevantCheckbox;
    this.layoutCategory = taxonomyCard;
    this.taxonomyList = taxonomyList;
    this.title = title;
  }
}
