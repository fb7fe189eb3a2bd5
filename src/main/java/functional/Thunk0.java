/*
 * Kotlin Function shape whose invoke takes no arguments and returns an Object.
 */
package functional;

import kotlin.Function;

public interface Thunk0 extends Function {
    Object invoke();
}
