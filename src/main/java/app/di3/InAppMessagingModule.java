/*
 * Static provider of the InAppMessagingUtil, taken from the given ServiceModule with no other
 * inputs. The class is abstract and holds only this method.
 */
package app.di3;

import inappmessaging.InAppMessagingUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class InAppMessagingModule implements Factory {
    /**
     * Delegates to ServiceModule; a null result throws.
     */
    public static InAppMessagingUtil provideInAppMessagingUtil(ServiceModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideInAppMessagingUtil());
    }
}
