/*
 * Kotlin Function shape whose invoke takes two Objects and returns an Object.
 */
package functional;

import kotlin.Function;

public interface Thunk2 extends Function {
    Object invoke(Object obj, Object obj2);
}
