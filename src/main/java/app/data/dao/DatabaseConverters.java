/*
 * Holds one static hook that reports no type-converter classes, returning an empty list.
 */
package app.data.dao;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

public abstract class DatabaseConverters {
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
