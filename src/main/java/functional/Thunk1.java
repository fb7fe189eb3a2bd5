/*
 * Kotlin Function shape whose invoke takes one Object and returns an Object.
 */
package functional;

import kotlin.Function;

public interface Thunk1 extends Function {
    Object invoke(Object obj);
}
