package app.network3

import coil.network.CacheResponse
import http.NetworkRequest

/** Holds the request to send over the network together with the cached response. */
class CachedNetworkResponse private constructor(val networkRequest: NetworkRequest, val cacheResponse: CacheResponse) {

    /**
     * The constructor is private, so instances are built only inside this class or its companion.
     */
    companion object
}
