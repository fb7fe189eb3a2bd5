/*
 * Marks a pooled object that exposes a verifier tracking whether it has been released.
 */
package app.pool;

import androidx.annotation.NonNull;

public interface Poolable {
  @NonNull
  StateVerifier getVerifier();
}
