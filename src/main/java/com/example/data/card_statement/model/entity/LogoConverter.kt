/*
 * Lets Room keep a LogoDB in a single text column by writing it as JSON with Gson and parsing it
 * back.
 */
package com.example.data.card_statement.model.entity

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class LogoConverter {
    @TypeConverter
    fun stringToModel(data: String?): LogoDB? {
        // A null column stays null rather than reaching Gson.
        if (data == null) return null
        val listType = object : TypeToken<LogoDB>() {}.type
        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun modelToString(someObjects: LogoDB?): String? {
        // A null logo is stored as a null column, not as JSON text.
        if (someObjects == null) return null
        return Gson().toJson(someObjects)
    }
}
