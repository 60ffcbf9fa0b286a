/*
 * Room type converter that stores a list of MyCarButtonOptionDB as a Gson JSON string. A null
 * column reads back as an empty list, but a null list is written as null.
 */
package com.example.data.convertions

import androidx.room.TypeConverter
import com.example.data.additonalCards.model.entity.MyCarButtonOptionDB
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Collections

class MyCarsButtonsOptionDBConverter {
    @TypeConverter
    fun stringToListServer(data: String?): List<MyCarButtonOptionDB> {
        return if (data == null) {
            Collections.emptyList()
        } else {
            // The TypeToken keeps the generic element type, so Gson builds MyCarButtonOptionDB
            // objects rather than generic maps.
            val listType = object : TypeToken<List<MyCarButtonOptionDB>>() {}.type
            Gson().fromJson(data, listType)
        }
    }

    @TypeConverter
    fun listServerToString(someObjects: List<MyCarButtonOptionDB>?): String? {
        return someObjects?.let { Gson().toJson(it) }
    }
}
