/*
 * Room type converters for card entities: a list of DescriptionStatusButtonDB is stored as Gson
 * JSON, and a list of strings is stored as one comma-separated string.
 */
package com.example.data.convertions

import androidx.room.TypeConverter
import com.example.data.cardList.model.entity.DescriptionStatusButtonDB
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CardDBConverters {
    companion object {
        const val divider = ","
    }

    @TypeConverter
    fun stringToListServer(data: String?): List<DescriptionStatusButtonDB> {
        if (data == null) {
            return emptyList()
        }

        val listType = object : TypeToken<List<DescriptionStatusButtonDB>>() {}.type

        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun listServerToString(someObjects: List<DescriptionStatusButtonDB>?): String? {
        if (someObjects != null) {
            return Gson().toJson(someObjects)
        }

        return null
    }

    @TypeConverter
    fun fromList(data: List<String>?): String {
        val result = StringBuilder()

        // Each element is followed by the divider, so ["a", "b"] becomes "a,b," and a null list
        // becomes an empty string, not null.
        data?.forEach {
            result.append(it)
            result.append(divider)
        }
        return result.toString()
    }

    @TypeConverter
    fun toList(data: String?): List<String> {
        if (data != null) {
            // Splitting "a,b," gives ["a", "b", ""]; the blank filter drops the trailing piece and
            // any blank element, and an element that contained a comma comes back as several
            // items.
            return data.split(divider).filter { it.isNotBlank() }
        }
        return emptyList()
    }
}
