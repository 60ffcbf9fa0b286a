/*
 * Holds the description of one form field and copies it through an Android Parcel. writeToParcel
 * writes seven nullable strings in a fixed order, then the select options as a count-prefixed list
 * of count-prefixed key and value pairs. CREATOR reads the same sequence back. The read order must
 * match the write order exactly.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

data class GetFieldsData(
    val regExp: String?,
    val label: String?,
    val required: String?,
    val name: String?,
    val type: String?,
    val directoryPath: String?,
    val description: String?,
    val selectOptions: List<Map<String, String>>
) : Parcelable {

    /**
     * For example, a single option {"id" to "1"} appends the ints 1 and 1, then the strings "id"
     * and "1", after the seven field strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(regExp)
        parcel.writeString(label)
        parcel.writeString(required)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(directoryPath)
        parcel.writeString(description)
        // The reader uses this count to know how many maps follow; an empty list writes only 0.
        parcel.writeInt(selectOptions.size)
        selectOptions.forEach { map ->
            parcel.writeInt(map.size)
            map.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetFieldsData> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): GetFieldsData {
            // All seven fields are strings, so swapping two reads would not fail but would
            // silently put values into the wrong fields.
            val regExp = parcel.readString()
            val label = parcel.readString()
            val required = parcel.readString()
            val name = parcel.readString()
            val type = parcel.readString()
            val directoryPath = parcel.readString()
            val description = parcel.readString()
            val selectOptionsSize = parcel.readInt()
            val selectOptions = ArrayList<Map<String, String>>(selectOptionsSize)
            repeat(selectOptionsSize) {
                val mapSize = parcel.readInt()
                // Keys and values are stored exactly as read, nulls included
                val map = LinkedHashMap<String?, String?>(mapSize)
                repeat(mapSize) {
                    val key = parcel.readString()
                    val value = parcel.readString()
                    map[key] = value
                }
                // LinkedHashMap keeps entries in the order they were read, which is the writer's
                // iteration order.
                selectOptions.add(map as Map<String, String>)
            }
            return GetFieldsData(
                regExp,
                label,
                required,
                name,
                type,
                directoryPath,
                description,
                selectOptions
            )
        }

        /**
         * Android calls this to allocate arrays when unparcelling arrays of this type.
         */
        override fun newArray(size: Int): Array<GetFieldsData?> {
            return arrayOfNulls(size)
        }
    }

}
