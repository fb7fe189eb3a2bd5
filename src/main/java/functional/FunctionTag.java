package functional;

import collections.unsigned.FunctionDelegate;

/**
 * Declares no methods beyond those inherited from FunctionDelegate.
 */
public interface FunctionTag extends FunctionDelegate {
}
