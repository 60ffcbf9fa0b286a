/*
 * Room type converter that stores a CommunicationDB as a Gson JSON string, mapping null to null in
 * both directions.
 */
package com.example.data.card_statement.model.entity

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CommunicationConverter {
    @TypeConverter
    fun stringToModel(data: String?): CommunicationDB? {
        if (data == null) return null
        // A new Gson is built on each call, so conversions share no state.
        val gson = Gson()
        val type = object : TypeToken<CommunicationDB>() {}.type
        return gson.fromJson<CommunicationDB>(data, type)
    }

    @TypeConverter
    fun modelToString(someObjects: CommunicationDB?): String? {
        if (someObjects == null) return null
        return Gson().toJson(someObjects)
    }
}
