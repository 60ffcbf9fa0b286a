/*
 * Room converter that saves a string map as Gson JSON text and reads it back; a null map is stored
 * as an empty string.
 */
package com.example.data.info.model.entity

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson

import java.util.HashMap
import java.util.LinkedHashMap

@ProvidedTypeConverter
class SimpleStringStringMapConverter {

    @TypeConverter
    fun fromList(data: Map<String, String>?): String {
        return data?.let { Gson().toJson(it) } ?: ""
    }

    @TypeConverter
    fun toList(data: String?): Map<String, String> {
        return data?.let {
            // Parsing into a LinkedHashMap keeps key order; a null result, as for empty text,
            // falls back to an empty HashMap.
            Gson().fromJson(
                it,
                LinkedHashMap::class.java
            ) as? Map<String, String> ?: HashMap()
        } ?: HashMap()
    }
}
