/*
 * Lets Room store a FieldOsagoResponseDB list as one JSON text column, using Gson in both
 * directions.
 */
package com.example.data.convertions

import androidx.room.TypeConverter
import com.example.data.insurance.model.entity.FieldOsagoResponseDB
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class FieldOsagoResponseDBConverters {
    @TypeConverter
    fun stringToListServer(data: String?): List<FieldOsagoResponseDB> {
        if (data == null) {
            return emptyList();
        }

        // The TypeToken keeps the element type, so Gson builds FieldOsagoResponseDB objects, not
        // maps.
        val listType = object : TypeToken<List<FieldOsagoResponseDB?>?>() {}.type

        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun listServerToString(someObjects: List<FieldOsagoResponseDB?>?): String? {
        // A null list is written as a null column, which reads back as an empty list.
        if (someObjects != null) {
            return Gson().toJson(someObjects)
        }
        return null
    }
}
