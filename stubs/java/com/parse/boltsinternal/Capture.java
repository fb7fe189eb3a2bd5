// Stand-in for the Parse SDK's bolts tasks (com.parse.boltsinternal, not served): a mutable holder for values captured by continuations.
package com.parse.boltsinternal;

public class Capture<T> {

    private T value;

    public Capture() {
    }

    public Capture(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }
}
