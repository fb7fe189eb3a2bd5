/*
 * Reports that no type-converter classes are required by returning an empty list.
 */
package app.data.dao;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

public abstract class ConverterSupport {
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
