/*
 * Lets Room store lists of exchange rates and of DataModel in a single text column by writing them
 * as JSON with Gson and reading them back. Each conversion creates a new Gson instance.
 */
package com.example.data.convertions

import androidx.room.TypeConverter
import com.example.data.info.model.entity.ExchangeRateDB
import com.example.domain.info.model.DataModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.Collections

class Converters {
    /**
     * A null column yields an empty list rather than null. Otherwise a TypeToken supplies the full
     * generic list type, which Gson cannot infer from List alone because of type erasure.
     */
    @TypeConverter
    fun stringToListServer(data: String?): List<ExchangeRateDB> {
        if (data == null) {
            return Collections.emptyList()
        }
        val listType: Type = object : TypeToken<List<ExchangeRateDB?>?>() {}.type
        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun listServerToString(someObjects: List<ExchangeRateDB>): String? {
        return Gson().toJson(someObjects)
    }

    /**
     * Uses the same JSON approach as stringToListServer, with DataModel as the element type.
     */
    @TypeConverter
    fun dataToListServer(data: String?): List<DataModel> {
        if (data == null) {
            return Collections.emptyList()
        }
        val listType: Type = object : TypeToken<List<DataModel?>?>() {}.type
        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun dataServerToString(someObjects: List<DataModel>): String? {
        return Gson().toJson(someObjects)
    }
}
