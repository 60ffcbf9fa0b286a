/*
 * Room type converters that store lists of insurance response entities as a Gson JSON string
 * column and read them back. Each of the six entity types has a pair: a reader that parses the
 * stored string into a typed list and a writer that serializes a list to JSON. The methods share
 * no state; each call creates its own Gson instance. A null list is written as a null column, but
 * a null column is read back as an empty list, so a stored null does not come back as null.
 */
package com.example.data.convertions

import androidx.room.TypeConverter
import com.example.data.insurance.model.entity.ExternalOsagoResponseDB
import com.example.data.insurance.model.entity.GreenCardResponseDB
import com.example.data.insurance.model.entity.MiniKaskoResponseDB
import com.example.data.insurance.model.entity.NewMainOsagoResponseDB
import com.example.data.insurance.model.entity.OsagoNewResponseDB
import com.example.data.insurance.model.entity.SklOsagoResponseDB
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Room chooses a converter by its parameter and return types, so each pair here must keep a
 * distinct element type.
 */
class ButtonsOsagoResponseDBConverters {
    @TypeConverter
    fun stringToListNewMainOsagoServer(data: String?): List<NewMainOsagoResponseDB> {
        // A null column yields an empty list, so entities read through these readers never hold a
        // null list.
        if (data == null) {
            return emptyList()
        }

        // The anonymous TypeToken subclass keeps the full List<NewMainOsagoResponseDB> type at
        // runtime despite erasure, so Gson builds NewMainOsagoResponseDB elements instead of
        // generic maps.
        val listType = object : TypeToken<List<NewMainOsagoResponseDB>>() {}.type

        // Malformed JSON makes Gson throw rather than return an empty list.
        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun listServerToNewMainOsagoString(someObjects: List<NewMainOsagoResponseDB>?): String? {
        // A non-null empty list is written as "[]" and reads back as an empty list, while null is
        // kept as a null column.
        if (someObjects != null) {
            return Gson().toJson(someObjects)
        }

        return null
    }

    @TypeConverter
    fun stringToListMiniKaskoServer(data: String?): List<MiniKaskoResponseDB> {
        if (data == null) {
            return emptyList()
        }

        // The token's element type must match this reader's return type, or Gson would fill the
        // list with objects of the wrong shape.
        val listType = object : TypeToken<List<MiniKaskoResponseDB>>() {}.type

        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun listServerToMiniKaskoString(someObjects: List<MiniKaskoResponseDB>?): String? {
        if (someObjects != null) {
            return Gson().toJson(someObjects)
        }

        return null
    }

    @TypeConverter
    fun stringToListOsagoNewServer(data: String?): List<OsagoNewResponseDB> {
        if (data == null) {
            return emptyList()
        }

        // Same null handling as the readers above: only the element type in the token differs.
        val listType = object : TypeToken<List<OsagoNewResponseDB>>() {}.type

        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun listServerToOsagoNewString(someObjects: List<OsagoNewResponseDB>?): String? {
        if (someObjects != null) {
            return Gson().toJson(someObjects)
        }

        return null
    }

    @TypeConverter
    fun stringToListSklOsagoServer(data: String?): List<SklOsagoResponseDB> {
        if (data == null) {
            return emptyList()
        }

        // Token for SklOsagoResponseDB elements, matching the return type of this reader.
        val listType = object : TypeToken<List<SklOsagoResponseDB>>() {}.type

        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun listServerToSklOsagoString(someObjects: List<SklOsagoResponseDB>?): String? {
        if (someObjects != null) {
            return Gson().toJson(someObjects)
        }

        return null
    }

    @TypeConverter
    fun stringToListExternalOsagoServer(data: String?): List<ExternalOsagoResponseDB> {
        if (data == null) {
            return emptyList()
        }

        // Token for ExternalOsagoResponseDB elements, matching the return type of this reader.
        val listType = object : TypeToken<List<ExternalOsagoResponseDB>>() {}.type

        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun listServerToExternalOsagoString(someObjects: List<ExternalOsagoResponseDB>?): String? {
        if (someObjects != null) {
            return Gson().toJson(someObjects)
        }

        return null
    }

    @TypeConverter
    fun stringToListGreenCardOsagoServer(data: String?): List<GreenCardResponseDB> {
        if (data == null) {
            return emptyList()
        }

        // Token for GreenCardResponseDB elements, matching the return type of this reader.
        val listType = object : TypeToken<List<GreenCardResponseDB>>() {}.type

        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun listServerToGreenCardOsagoString(someObjects: List<GreenCardResponseDB>?): String? {
        if (someObjects != null) {
            // Serialized with a fresh Gson, like every writer in this class.
            return Gson().toJson(someObjects)
        }

        return null
    }
}
