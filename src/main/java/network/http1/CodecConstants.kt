/*
 * Codec states: sinks set READ_RESPONSE_HEADERS on close, and sources finish at CLOSED.
 */
package network.http1

internal const val STATE_READ_RESPONSE_HEADERS = 3

internal const val STATE_READING_RESPONSE_BODY = 5

internal const val STATE_CLOSED = 6
