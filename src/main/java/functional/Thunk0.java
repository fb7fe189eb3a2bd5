package functional;

import collections.unsigned.FunctionDelegate;

/**
 * A function of no arguments. invoke() returns an untyped result.
 */
public interface Thunk0 extends FunctionDelegate {
    Object invoke();
}
