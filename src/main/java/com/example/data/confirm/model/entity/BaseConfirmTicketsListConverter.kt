/*
 * Turns ticket lists into Gson JSON text and back, so a list fits in one string.
 */
package com.example.data.confirm.model.entity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class BaseConfirmTicketsListConverter {
    fun stringToListServer(data: String?): List<BaseConfirmTicketDB> {
        if (data == null) {
            return emptyList()
        }
        // TypeToken keeps the List element type, which type erasure would otherwise lose.
        val listType = object : TypeToken<List<BaseConfirmTicketDB>>() {}.type

        return Gson().fromJson(data, listType)
    }

    fun listServerToString(someObjects: List<BaseConfirmTicketDB>?): String? {
        // A null list stays null here, yet reading it back gives an empty list.
        if (someObjects == null) {
            return null
        }
        return Gson().toJson(someObjects)
    }
}
