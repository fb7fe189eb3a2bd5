/*
 * Wraps another converter's result in an Optional.
 */
package app.network2;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import java.io.IOException;
import java.util.Optional;

/** Adapts a {@code Converter<ResponseBody, T>} to {@code Converter<ResponseBody, Optional<T>>}. */
public final class OptionalResponseConverter<T> implements Converter<ResponseBody, Optional<T>> {

    public final Converter<ResponseBody, T> delegate;

    public OptionalResponseConverter(Converter<ResponseBody, T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Optional<T> convert(ResponseBody body) throws IOException {
        // A null result from the delegate becomes Optional.empty() rather than null. IOExceptions
        // from the delegate pass through unchanged.
        return Optional.ofNullable(delegate.convert(body));
    }
}
