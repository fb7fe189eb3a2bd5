/*
 * Abstract component type that joins MessagingEntryPoint with Hilt's service component marker.
 */
package app.di2;

import app.messaging.MessagingEntryPoint;

public abstract class ViewWithFragmentComponentBase implements MessagingEntryPoint, dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
}
