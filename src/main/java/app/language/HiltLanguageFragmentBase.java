/*
 * Adds Hilt member injection to an MVI fragment. Either onAttach overload first caches a context
 * wrapper through ensureContextWrapper, then inject asks the lazily built component to fill the
 * LanguageFragment's members. getContext, the layout inflater and the default view model factory
 * route through that wrapper or Hilt's factories, so views and view models share the fragment's
 * component.
 */
package app.language;

import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import mvi.BaseMviFragment;
import mvi.BaseMviViewModel;
import mvi.UiEffect;
import mvi.UiEvent;
import mvi.UiState;

import com.braderel.android.ui.menu.changeLanguage.LanguageFragment;

/**
 * A fragment base for {@link LanguageFragment} that inherits from {@link BaseMviFragment}.
 * <p>
 * Injects the fragment's members in {@link #onAttach(Context)}.
 */
public abstract class HiltLanguageFragmentBase<
        Event extends UiEvent,
        State extends UiState,
        Effect extends UiEffect,
        VM extends BaseMviViewModel<Event, State, Effect>>
        extends BaseMviFragment<Event, State, Effect, VM> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  // When set, getContext() returns the wrapper even if the base context is null.
  public boolean fragmentGetContextFixDisabled;

  public ContextWrapper contextWrapper;

  /**
   * Runs its body only once: the wrapper and the flag are both taken from the base context at that
   * moment, and any later attach reuses them.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper =
          dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      fragmentGetContextFixDisabled =
          dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Volatile so that the unlocked read in componentManager sees a fully built manager created on
   * another thread.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerInstance;
  public final Object componentLock = new Object();
  /**
   * Guards inject, because both onAttach overloads call it and AndroidX calls onAttach(Activity)
   * from onAttach(Context) whenever there is a host activity.
   */
  public boolean injected = false;

  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach the flag is still false, so a missing base context yields null; only
    // once a wrapper exists and the flag was read as true does a null base context still return
    // the cached wrapper.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before the call, so a nested or repeated inject does nothing; the casts throw
      // ClassCastException if the component or this fragment is not of the expected type.
      injected = true;
      ((FragmentComponentImpl) (LanguageComponent) generatedComponent()).injectLanguageFragment((LanguageFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails with the message if a wrapper from an earlier attach belongs to a different activity;
    // a first attach, with no wrapper yet, always passes.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    inject();
  }
}
