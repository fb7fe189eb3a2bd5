package functional;

import collections.unsigned.FunctionDelegate;

/**
 * A two-argument function. The arguments and the result are untyped Objects.
 */
public interface Thunk2 extends FunctionDelegate {
    Object invoke(Object obj, Object obj2);
}
