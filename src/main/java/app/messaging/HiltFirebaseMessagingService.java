/*
 * Gives the messaging service a lazily built dependency component and injects it once, before the
 * platform onCreate runs. componentManager uses double-checked locking on componentLock with a
 * volatile field, so one manager is built even when threads race.
 */
package app.messaging;

import app.di2.ServiceComponentImpl;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.braderel.android.service.NytFirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final ServiceComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The injected flag turns repeat calls into no-ops; the component is cast to its
     * implementation type and the service to the concrete subclass, so this works only when the
     * runtime object is that subclass.
     */
    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ServiceComponentImpl) (MessagingEntryPoint) generatedComponent()).injectNytFirebaseMessagingService((NytFirebaseMessagingService) UnsafeCasts.unsafeCast(this));
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService, android.app.Service
    public void onCreate() {
        // Injection runs before super.onCreate so fields are set before the base service starts.
        inject();
        super.onCreate();
    }
}
