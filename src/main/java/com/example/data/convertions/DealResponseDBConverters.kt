/*
 * Converts lists of deal entities to JSON text for Room and back, using Gson.
 */
package com.example.data.convertions

import androidx.room.TypeConverter
import com.example.data.insurance.model.entity.DealResponseDB
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Collections

class DealResponseDBConverters {
    /**
     * A null column is read back as an empty list.
     */
    @TypeConverter
    fun stringToListServer(data: String?): List<DealResponseDB> {
        if (data == null) {
            return Collections.emptyList()
        }

        val listType =
            object : TypeToken<List<DealResponseDB?>?>() {}.type
        return Gson().fromJson(data, listType)
    }

    /**
     * A null list is stored as a null column, so it comes back as an empty list rather than null
     * when read.
     */
    @TypeConverter
    fun listServerToString(someObjects: List<DealResponseDB>?): String? {
        if (someObjects != null) {
            return Gson().toJson(someObjects)
        }
        return null
    }
}
