package app.di2;

import app.messaging.MessagingEntryPoint;

/**
 * Abstract component for views inside fragments. Subclasses must implement every listed interface.
 */
public abstract class ViewWithFragmentComponentBase implements MessagingEntryPoint, md.d_2, td.a_2 {
}
