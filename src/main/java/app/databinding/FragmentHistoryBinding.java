/*
 * Holds typed references to two image views and a RecyclerView from one layout, assigned once in
 * the constructor and never reassigned. The static inflate pair lets callers inflate the layout
 * and get this type back. The short form fills in the library's default component. The long form
 * passes everything to ViewDataBinding.inflateInternal along with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_history: the toolbar's back and more buttons, and the history list.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageViewBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageViewMore;

  /**
   * The binding sets nothing on this list view, including its adapter and layout manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewHistory;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed fields
   * from it. The implementation passes 0.
   */
  public FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imageViewBack, androidx.appcompat.widget.AppCompatImageView imageViewMore, androidx.recyclerview.widget.RecyclerView recyclerViewHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBack = imageViewBack;
    this.imageViewMore = imageViewMore;
    this.recyclerViewHistory = recyclerViewHistory;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which binding the library builds. The result is returned typed as this
    // base.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, com.braderel.android.R.layout.fragment_history, root, attachToRoot, component);
  }
}
