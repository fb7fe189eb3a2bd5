/*
 * Component factory that sends each create call to exactly one registrar factory method, chosen by
 * an integer fixed at construction. A single class therefore serves as many factories: instances
 * built with different indexes produce different components from the same container. The container
 * is passed through unchanged, and the selected method builds the component from it.
 */
package app.registrar;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

public final class RegistrarComponentFactory implements ComponentFactory {

    /**
     * Final and set only in the constructor, so one instance always dispatches to the same method;
     * 0 through 10 have their own cases.
     */
    public final int registrarIndex;

    public RegistrarComponentFactory(int i) {
        this.registrarIndex = i;
    }

    // The index selects which registrar's component is created.
    @Override
    public final Object create(ComponentContainer container) {
        switch (registrarIndex) {
            case 0:
                return AbtRegistrar.a(container);
            case 1:
                return TransportRegistrar.c(container);
            case 2:
                return TransportRegistrar.b(container);
            case 3:
                return TransportRegistrar.a(container);
            // For example, an instance built with 4 returns FirebasePerfRegistrar.a(container) on
            // every call.
            case 4:
                return FirebasePerfRegistrar.a(container);
            case 5:
                return ExecutorsRegistrar.g(container);
            case 6:
                return ExecutorsRegistrar.e(container);
            case 7:
                return ExecutorsRegistrar.a(container);
            case 8:
                return ExecutorsRegistrar.d(container);
            case 9:
                return FirebaseInstallationsRegistrar.a(container);
            case 10:
                return FirebaseMessagingRegistrar.a(container);
            // Every index outside 0 to 10, including negatives, ends up here, so an unexpected
            // index yields the user agent publisher instead of throwing.
            default:
                return DefaultUserAgentPublisher.a(container);
        }
    }
}
