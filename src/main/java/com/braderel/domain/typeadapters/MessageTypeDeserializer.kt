package com.braderel.domain.typeadapters

import com.braderel.domain.model.apienums.MessageType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads a message type from its string value, ignoring case. An unknown value gives null.
 */
class MessageTypeDeserializer : JsonDeserializer<MessageType> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): MessageType? {
        val value = json?.takeIf { it.isJsonPrimitive }?.asString ?: return null
        return MessageType.entries.firstOrNull { it.value.equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true) }
    }
}
