/*
 * Connects the search results screen, inflated from search_results_fragment and injected as a
 * SearchResultsFragment, to its fragment component. On attach the host context is wrapped once,
 * then inject takes the component from the manager that componentManager creates lazily under a
 * lock and fills the fragment's fields, guarded by the injected flag. Wrapped contexts reach views
 * through getContext and onGetLayoutInflater.
 */
package app.search.results;

import com.braderel.android.R;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.core.BaseFragment;

import app.di2.FragmentComponentImpl;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class SearchResultsFragmentHilt extends BaseFragment implements GeneratedComponentManagerHolder {
	public final Object componentLock;
	public ContextWrapper componentContext;
	public boolean contextFixDisabled;
	/**
	 * Volatile so the double-checked read in componentManager never sees a partly built manager.
	 */
	public volatile FragmentComponentManager componentManagerCache;
	public boolean injected;

	/**
	 * componentManager calls this inside its lock, and only while the cache is still empty.
	 */
	public FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	public final void initContextWrapper() {
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public final FragmentComponentManager componentManager() {
		if (componentManagerCache == null) {
			synchronized (componentLock) {
				if (componentManagerCache == null)
					componentManagerCache = createComponentManager();
			}
		}
		return componentManagerCache;
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	public SearchResultsFragmentHilt() {
		// layout resource id
		super(R.layout.search_results_fragment);
		this.componentLock = new Object();
		injected = false;
	}

	@Override
	public Context getContext() {
		// A null host context gives null unless the fix flag is disabled, in which case the cached
		// wrapper is returned.
		if (super.getContext() == null && !contextFixDisabled)
			return null;
		initContextWrapper();
		return componentContext;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public void inject() {
		if (!injected) {
			injected = true;
			// The cast needs the generated component to implement SearchResultsComponent; the next
			// line also needs it to be a FragmentComponentImpl.
			SearchResultsComponent component = (SearchResultsComponent) generatedComponent();
			((FragmentComponentImpl) component).injectSearchResultsFragment(UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		// Follows super.onAttach so the wrapper is built from a non-null host context.
		initContextWrapper();
		inject();

	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
		// Views inflated here get a context wrapped for this fragment's component.
		return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Without this check a stale wrapper from another activity would survive, because
		// initContextWrapper skips creation once the wrapper exists.
		Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		inject();
	}
}
