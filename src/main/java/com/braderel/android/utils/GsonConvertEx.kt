/*
 * Converts JSON text or arbitrary objects into a reified type T through Gson, using anonymous
 * TypeToken subclasses so generic arguments such as List element types survive erasure.
 */
package com.braderel.android.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

inline fun <reified T> modelConvert(data: String): T {
    val gson = GsonBuilder().create()
    return gson.fromJson(data, object : TypeToken<T>() {

    }.type)
}

inline fun <reified T> mapsModelReturn(data: Any): T {


    val collectionType = object : TypeToken<T>() {

    }.type

    // Serializes data to a JSON string and parses it back, so data must serialize into a shape
    // that matches T.
    return Gson().fromJson(Gson().toJson(data), collectionType)
}
