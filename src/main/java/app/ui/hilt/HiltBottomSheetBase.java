/*
 * Base bottom sheet that connects a fragment to a Hilt component and injects it as a
 * BaseTextEntryDialog. It creates one FragmentComponentManager lazily, wraps the host context so
 * lookups go through that component, and hands the wrapper out from getContext. Both onAttach
 * overloads run the same steps: call super, build the context wrapper, then inject. The injected
 * flag keeps injection to a single run. The Activity overload also checks that a re-attach uses
 * the activity the existing wrapper was built from.
 */
package app.ui.hilt;

import com.braderel.android.R;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di2.FragmentComponentImpl;

import com.braderel.android.core.BaseBottomSheet;
import com.braderel.android.ui.detail.basetextentry.BaseTextEntryDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBottomSheetBase extends BaseBottomSheet implements GeneratedComponentManager {

    /**
     * Built once from the first host context and then reused; getContext returns it in place of
     * the raw host context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read once, together with the wrapper; when false, getContext returns null while the host
     * context is null, and when true it keeps returning the existing wrapper.
     */
    public boolean fragmentContextFixDisabled;
    /**
     * Volatile so that a thread skipping the lock in componentManager sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call inject, so this flag is what keeps the component injection from
     * running twice.
     */
    public boolean injected = false;

    public HiltBottomSheetBase() {
        // Passes the sheet's layout resource to BaseBottomSheet.
        super(R.layout.bottom_sheet_005b);
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check avoids the lock once the manager exists, and the
        // inner check stops two racing threads from each creating one.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Overridable hook; componentManager calls it only while no cached manager exists.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initContextWrapper() {
        // Runs only while no wrapper exists, so later calls keep the first wrapper and the flag
        // read alongside it.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With the fix enabled (flag false), a detached fragment reports no context rather than a
        // stale wrapper.
        if ((super.getContext() == null) && !fragmentContextFixDisabled) {
            return null;
        }
        // Otherwise the wrapper is built on demand, so callers get the component-aware context
        // even before onAttach has stored one.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's fragment factory as the fallback it can use.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a nested call to inject made during injection
            // does nothing.
            injected = true;

            // The component is cast to the injector type and then to FragmentComponentImpl; a
            // component of any other type throws ClassCastException here.
            BaseTextEntryDialogInjector component = (BaseTextEntryDialogInjector) generatedComponent();
            // unsafeCast gives this instance the BaseTextEntryDialog type that the injection
            // method requires.
            BaseTextEntryDialog dialog = UnsafeCasts.unsafeCast(this);
            ((FragmentComponentImpl) component).injectBaseTextEntryDialog(dialog);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Super runs first so the host context exists when the wrapper is built, and injection
        // runs only after the wrapper is in place.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a wrapper around the original inflater, so views inflated by
        // this sheet resolve through the component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity; a fragment
        // reattached to a different activity fails this check.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        inject();
    }
}
