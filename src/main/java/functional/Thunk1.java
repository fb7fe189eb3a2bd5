package functional;

import collections.unsigned.FunctionDelegate;

/**
 * A one-argument function. The argument and the result are untyped Objects.
 */
public interface Thunk1 extends FunctionDelegate {
    Object invoke(Object obj);
}
