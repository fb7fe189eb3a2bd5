/*
 * Retrofit converter factory that handles only Optional return types. It asks the Retrofit
 * instance for the converter of the wrapped type and wraps that converter so results come back
 * inside an Optional.
 */
package app.network2;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

/**
 * Converts response bodies into {@link Optional} wrappers.
 */
public final class OptionalConverterFactory extends Converter.Factory {

    public static final OptionalConverterFactory INSTANCE = new OptionalConverterFactory();

    @Override
    public Converter<ResponseBody, Optional<Object>> responseBodyConverter(
            Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returning null lets Retrofit try the next factory for types that are not Optional.
        if (getRawType(type) != Optional.class) return null;
        Converter<ResponseBody, Object> delegate =
                retrofit.responseBodyConverter(getParameterUpperBound(0, (ParameterizedType) type), annotations);
        return new OptionalResponseConverter<>(delegate);
    }
}
