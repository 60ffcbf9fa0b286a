/*
 * Turns PersonnelUnitsDB values and lists into Gson JSON strings and back, with a new Gson per
 * call; null input gives null, except a null string read as a list, which gives an empty list.
 */
package com.example.data.convertions

import com.example.data.additonalCards.model.entity.PersonnelUnitsDB
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.Collections

class PersonnelUnitsDBConverters {

    fun stringToListServer(data: String?): List<PersonnelUnitsDB> {
        // An empty list is returned here, while listServerToString gives null for a null list.
        if (data == null) {
            return Collections.emptyList()
        }
        // The anonymous TypeToken subclass keeps the List<PersonnelUnitsDB> element type that
        // erasure would drop, so Gson builds PersonnelUnitsDB entries.
        val listType: Type = object : TypeToken<List<PersonnelUnitsDB>>() {
        }.type

        return Gson().fromJson<List<PersonnelUnitsDB>>(data, listType)
    }

    fun listServerToString(someObjects: List<PersonnelUnitsDB>?): String? {
        if (someObjects != null) {
            return Gson().toJson(someObjects)
        }
        return null
    }

    fun stringToServer(data: String?): PersonnelUnitsDB? {
        if (data == null) {
            return null
        }
        val type: Type = object : TypeToken<PersonnelUnitsDB>() {
        }.type

        return Gson().fromJson<PersonnelUnitsDB>(data, type)
    }

    fun serverToString(someObjects: PersonnelUnitsDB?): String? {
        if (someObjects != null) {
            return Gson().toJson(someObjects)
        }
        return null
    }

}
