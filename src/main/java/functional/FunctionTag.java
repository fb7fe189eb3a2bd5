package functional;

import kotlin.Function;

/**
 * Declares no methods beyond those inherited from Function.
 */
public interface FunctionTag extends Function {
}
