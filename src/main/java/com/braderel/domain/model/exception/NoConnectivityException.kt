/*
 * An IOException subtype, so IOException handlers also catch it; its message may be null.
 */
package com.braderel.domain.model.exception

import java.io.IOException

class NoConnectivityException(message: String? = null) : IOException(message)
