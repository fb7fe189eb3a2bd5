package com.braderel.domain.model.apienums

/**
 * Read from the API's message type by MessageTypeDeserializer.
 */
enum class MessageType(val value: String) {
    ERROR("error"),
    SUCCESS("success"),
    INFORMATION("information")
}
