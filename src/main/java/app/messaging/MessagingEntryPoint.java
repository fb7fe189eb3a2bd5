package app.messaging;

import com.braderel.android.service.NytFirebaseMessagingService;

/**
 * Members-injection entry point of NytFirebaseMessagingService, implemented by the service
 * component.
 */
public interface MessagingEntryPoint {
    void injectNytFirebaseMessagingService(NytFirebaseMessagingService nytFirebaseMessagingService);
}
