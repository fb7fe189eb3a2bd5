/*
 * Combines a two-element result array, installation id first and token second, into one
 * InstallationIdResult.
 */
package app.rx;

import com.google.firebase.inappmessaging.internal.InstallationIdResult;
import com.google.firebase.installations.InstallationTokenResult;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

public final class InstallationResultCombiner implements Function<Object[], Object> {
    public final BiFunction idSync;

    public InstallationResultCombiner(BiFunction idSync) {
        this.idSync = idSync;
    }

    @Override
    public Object apply(Object[] values) throws Exception {
        // Any other length, for example 3, throws IllegalArgumentException naming that size.
        if (values.length != 2) {
            throw new IllegalArgumentException("Array of size 2 expected but got " + values.length);
        }
        Object installationId = values[0];
        Object installationToken = values[1];
        // Null check of the combiner.
        ((com.google.firebase.c_2) this.idSync).getClass();
        // Throws ClassCastException if element 0 is not a String or element 1 is not an
        // InstallationTokenResult.
        return InstallationIdResult.create((String) installationId, (InstallationTokenResult) installationToken);
    }
}
