/*
 * Abstract component type that joins ServiceComponentHook and ImageTransformation with Hilt's
 * generated-component marker.
 */
package app.di2;

import app.service.ServiceComponentHook;
import app.transform.ImageTransformation;

public abstract class ServiceComponentBase implements ServiceComponentHook, ImageTransformation, dagger.hilt.internal.GeneratedComponent {
}
