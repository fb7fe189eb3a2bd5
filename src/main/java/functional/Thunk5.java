/*
 * Kotlin Function shape whose invoke takes five Objects and returns an Object.
 */
package functional;

import kotlin.Function;

public interface Thunk5 extends Function {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5);
}
