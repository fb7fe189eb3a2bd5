package functional;

import collections.unsigned.FunctionDelegate;

/**
 * Declares no methods beyond those inherited from FunctionDelegate.
 */
public interface FunctionMarker extends FunctionDelegate {
}
