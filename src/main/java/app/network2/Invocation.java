package app.network2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Invocation {
    public final List<Object> arguments;
    public final Method method;

    public Invocation(Method method, ArrayList<Object> arguments) {
        this.method = method;
        // This is a read-only view, so later changes to the passed list still show through.
        this.arguments = Collections.unmodifiableList(arguments);
    }

    public Method method() {
        return this.method;
    }

    @Override
    public String toString() {
        // Example: a method user on app.Api called with 42 prints "app.Api.user() [42]".
        return String.format("%s.%s() %s", this.method.getDeclaringClass().getName(), this.method.getName(), this.arguments);
    }
}
