/*
 * Adapts two Firebase component-creation calls to the ComponentFactory interface, picking one by
 * the kind code fixed in the constructor. Kind 0 hands name, payload as a Component and the
 * container to ComponentMonitor. Any other kind hands payload as a
 * LibraryVersionComponent.VersionExtractor to LibraryVersionComponent.
 */
package app.firebase.components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class ComponentFactoryAdapter implements ComponentFactory {
    // 0: monitored component, otherwise a library version component
    public final int kind;
    public final String name;
    public final Object payload;

    public ComponentFactoryAdapter(String name, Object payload, int kind) {
        this.kind = kind;
        this.name = name;
        this.payload = payload;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 0:
                // The payload must match the kind, or this cast throws ClassCastException when the
                // container calls create.
                return ComponentMonitor.a(this.name, (Component) this.payload, componentContainer);
            default:
                return LibraryVersionComponent.a(this.name, (LibraryVersionComponent.VersionExtractor) this.payload, componentContainer);
        }
    }
}
