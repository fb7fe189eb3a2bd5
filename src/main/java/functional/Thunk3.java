/*
 * Kotlin Function shape whose invoke takes three Objects and returns an Object.
 */
package functional;

import kotlin.Function;

public interface Thunk3 extends Function {
    Object invoke(Object obj, Object obj2, Object obj3);
}
