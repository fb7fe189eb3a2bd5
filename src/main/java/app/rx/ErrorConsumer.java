/*
 * Rx error handler that wraps each throwable in OnErrorNotImplementedException and sends it to
 * RxJavaPlugins' global error hook.
 */
package app.rx;

import io.reactivex.functions.Consumer;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import io.reactivex.plugins.RxJavaPlugins;

public final class ErrorConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable param) {
        RxJavaPlugins.onError(new OnErrorNotImplementedException(param));
    }
}
