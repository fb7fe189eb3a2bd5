package functional;

import collections.unsigned.FunctionDelegate;

/**
 * A three-argument function. The arguments and the result are untyped Objects.
 */
public interface Thunk3 extends FunctionDelegate {
    Object invoke(Object obj, Object obj2, Object obj3);
}
