package remote

/**
 * The answer of the IP lookup (SystemApi.getIp, a GET on the given URL). No caller reads a field
 * of it.
 */
class IpResponse
