/*
 * Marker interface for header sources; it adds nothing beyond Closeable.
 */
package http.hpack;

import java.io.Closeable;

public interface HeaderSource extends Closeable { }
