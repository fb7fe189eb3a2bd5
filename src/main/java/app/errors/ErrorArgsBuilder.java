/*
 * Turns a Throwable into a flat Object array of alternating keys and values: exception_name,
 * description, then stack_trace and error_code when available. Entries are first gathered as
 * pairs, then copied so each key sits at an even index and its value just after it.
 */
package app.errors;

import android.text.TextUtils;
import android.util.Pair;

import com.digitalturbine.ignite.authenticator.events.c_2;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Flattens an exception's name, message, stack trace and optional error code into
 * alternating key/value entries.
 */
public abstract class ErrorArgsBuilder {

    /**
     * The exception must be non-null because its class is read at once; a null errorCodeProvider
     * just leaves out the error_code entry.
     */
    public static Object[] buildArgs(
            Throwable exception,
            c_2 errorCodeProvider
    ) {

        List<Pair<String, Object>> args = new ArrayList<>(3);

        args.add(new Pair<>("exception_name", exception.getClass().getSimpleName()));
        // Added even when the message is null, so description may carry a null value.
        args.add(new Pair<>("description", exception.getMessage()));

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        exception.printStackTrace(pw);
        String stackTrace = sw.getBuffer().toString();
        // The printed trace is only added when non-empty.
        if (!TextUtils.isEmpty(stackTrace)) args.add(new Pair<>("stack_trace", stackTrace));

        if (errorCodeProvider != null) args.add(new Pair<>("error_code", errorCodeProvider.a()));

        // Example: four pairs give eight slots, with keys at 0, 2, 4, 6 and values at 1, 3, 5, 7.
        Object[] argsArray = new Object[args.size() * 2];
        int keyIndex = 0;
        int valueIndex = 1;
        for (int i = 0; i < args.size(); i++) {
            Pair<String, Object> arg = args.get(i);
            argsArray[keyIndex] = arg.first;
            keyIndex = keyIndex + 2;
            argsArray[valueIndex] = arg.second;
            valueIndex = valueIndex + 2;
        }
        return argsArray;
    }
}
