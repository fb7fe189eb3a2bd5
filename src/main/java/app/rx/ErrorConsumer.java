package app.rx;

import functions.Consumer;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import plugins.RxPlugins;

public final class ErrorConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable param) {
        // Routes the error to the global plugin handler, marked as having no onError.
        RxPlugins.onError(new OnErrorNotImplementedException(param));
    }
}
