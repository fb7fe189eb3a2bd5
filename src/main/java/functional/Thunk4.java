package functional;

import collections.unsigned.FunctionDelegate;

/**
 * A four-argument function. The arguments and the result are untyped Objects.
 */
public interface Thunk4 extends FunctionDelegate {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
