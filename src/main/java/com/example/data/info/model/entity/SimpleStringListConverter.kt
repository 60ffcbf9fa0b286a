/*
 * Room converter that stores a string list in one text column, with every element followed by a
 * comma.
 */
package com.example.data.info.model.entity

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter

@ProvidedTypeConverter
class SimpleStringListConverter {

    @TypeConverter
    fun fromList(data: List<String>?): String {
        val builder = StringBuilder()
        data?.forEach {
            builder.append(it).append(divider)
        }
        return builder.toString()
    }

    @TypeConverter
    fun toList(data: String?): List<String> {
        // For example "a,b," splits into a, b and a blank tail, which the filter drops; null text
        // gives an empty list.
        return data?.split(divider)?.filter { it.isNotBlank() }.orEmpty()
    }

    companion object {
        const val divider = ","
    }
}
