/*
 * Room type converter that stores a List<DenialButtonDB> as a Gson JSON string.
 */
package com.example.data.card_statement.model.entity

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DenialButtonsListConverter {
    @TypeConverter
    fun stringToListServer(data: String?): List<DenialButtonDB> {
        // A null column reads back as an empty list, while writing a null list stores null, so the
        // two directions are not symmetric.
        if (data == null) return emptyList()
        val gson = Gson()
        // The TypeToken keeps the element type that erasure would drop, so Gson builds
        // DenialButtonDB items.
        val type = object : TypeToken<List<DenialButtonDB>>() {}.type
        return gson.fromJson<List<DenialButtonDB>>(data, type)
    }

    @TypeConverter
    fun listServerToString(someObjects: List<DenialButtonDB>?): String? {
        if (someObjects == null) return null
        return Gson().toJson(someObjects)
    }
}
