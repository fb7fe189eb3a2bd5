/*
 * Service component whose injection method for the messaging service sets no members.
 */
package app.di2;

import com.braderel.android.service.NytFirebaseMessagingService;

public final class ServiceComponentImpl extends ViewWithFragmentComponentBase {
    @Override
    public void injectNytFirebaseMessagingService(NytFirebaseMessagingService nytFirebaseMessagingService) {

    }
}
