/*
 * Marker type for closeable response bodies, adding nothing beyond AutoCloseable.
 */
package app.network4;

public interface ResponseBodyHandle extends AutoCloseable {
}
