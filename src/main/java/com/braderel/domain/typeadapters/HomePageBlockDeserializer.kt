package com.braderel.domain.typeadapters

import com.braderel.domain.model.HomePageBlock
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Maps a home page block with a plain Gson, so the block's own fields are read by their names
 * without coming back through this adapter.
 */
class HomePageBlockDeserializer : JsonDeserializer<HomePageBlock> {
    private val gson = Gson()

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): HomePageBlock? {
        if (json == null || json.isJsonNull) {
            return null
        }
        return gson.fromJson(json, HomePageBlock::class.java)
    }
}
