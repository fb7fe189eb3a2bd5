/*
 * No-op Rx Action; toString returns a fixed name for debugging output.
 */
package app.rx;

import io.reactivex.functions.Action;

public final class EmptyAction implements Action {

    @Override
    public void run() { }

    @Override
    public String toString() {
        return "EmptyAction";
    }
}
