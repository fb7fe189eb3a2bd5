/*
 * Abstract data binding for the recipe suggestion screen. It exposes the query input, the search
 * and clear controls, progress and empty-state views, two RecyclerViews and several header texts
 * as final fields, plus a SuggestRecipeViewModel variable. Subclasses supply every view through
 * the single constructor; this class adds no logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.braderel.android.ui.search.suggestrecipe.SuggestRecipeViewModel;

public abstract class SuggestRecipeBindingBase extends ViewDataBinding {

  public final FrameLayout resultsContainer;

  public final AppCompatButton searchButton;

  public final AppCompatEditText queryInput;

  public final AppCompatImageView clearButton;

  public final View divider;

  public final MaterialTextView emptyText;

  public final ProgressBar progressBar;

  public final RecyclerView suggestionList;

  public final RecyclerView historyList;

  public final TextView headerText;

  public final AppCompatTextView titleText;

  public final TextView subtitleText;

  public final AppCompatTextView countText;

  public final AppCompatTextView actionText;

  public final View separator;

  public final View footerDivider;

  /**
   * Mutable and null until assigned; this class neither reads it nor requests a rebind when it is
   * assigned.
   */
  public SuggestRecipeViewModel viewModel;

  /**
   * Subclasses pass views in this parameter order. Swapping two views of the same type still
   * compiles but stores the wrong widgets.
   */
  public SuggestRecipeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout resultsContainer, AppCompatButton searchButton, AppCompatEditText queryInput,
      AppCompatImageView clearButton, View divider, MaterialTextView emptyText,
      ProgressBar progressBar, RecyclerView suggestionList, RecyclerView historyList,
      TextInputLayout inputLayout, TextView headerText, AppCompatTextView titleText,
      TextView subtitleText, AppCompatTextView countText, AppCompatTextView actionText,
      View separator, View footerDivider) {
    // The local field count passed through sizes ViewDataBinding's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.resultsContainer = resultsContainer;
    this.searchButton = searchButton;
    this.queryInput = queryInput;
    this.clearButton = clearButton;
    this.divider = divider;
    this.emptyText = emptyText;
    this.progressBar = progressBar;
    this.suggestionList = suggestionList;
    this.historyList = historyList;
    this.headerText = headerText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.actionText = actionText;
    this.separator = separator;
    this.footerDivider = footerDivider;
  }
}
