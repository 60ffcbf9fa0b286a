/*
 * Holds a form field together with a filled-in value and an optional warning, and copies it
 * through an Android Parcel. writeToParcel writes seven strings, then a presence flag and, if the
 * flag is set, the option list, then value and warning. CREATOR reads that sequence back in the
 * same order. value is the only mutable property, so it can be filled in after the object is
 * built. Both value and warning default to null.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcel layout differs from GetFieldsData: directoryName sits where label does, the option list
 * carries a presence flag, and value and warning are appended at the end, so parcels of the two types cannot be
 * read as each other.
 */
data class GetFieldsDataSend(
    val regExp: String?,
    val required: String?,
    val directoryName: String?,
    val name: String?,
    val type: String?,
    val directoryPath: String?,
    val description: String?,
    val selectOptions: List<Map<String, String>>?,
    var value: String? = null,
    val warning: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(regExp)
        parcel.writeString(required)
        parcel.writeString(directoryName)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(directoryPath)
        parcel.writeString(description)
        // A null list writes only flag 0. An empty list writes flag 1 and then count 0. Because of
        // this, the reader can restore null and empty as different values.
        if (selectOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selectOptions.size)
            selectOptions.forEach { map ->
                parcel.writeInt(map.size)
                // The entry value is named valueMap so that it does not shadow the value property
                // written after the loop.
                map.forEach { (key, valueMap) ->
                    parcel.writeString(key)
                    parcel.writeString(valueMap)
                }
            }
        }
        // value and warning come after the option block, so the reader has to consume every option
        // entry before it can reach them.
        parcel.writeString(value)
        parcel.writeString(warning)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetFieldsDataSend> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): GetFieldsDataSend {
            val regExp = parcel.readString()
            val required = parcel.readString()
            val directoryName = parcel.readString()
            val name = parcel.readString()
            val type = parcel.readString()
            val directoryPath = parcel.readString()
            val description = parcel.readString()
            // Any nonzero int counts as present, although the writer only emits 0 or 1.
            val hasSelectOptions = parcel.readInt() != 0
            val selectOptions = if (hasSelectOptions) {
                // Each map is read as its entry count followed by alternating key and value
                // strings, mirroring the writer.
                val selectOptionsSize = parcel.readInt()
                val list = ArrayList<Map<String, String>>(selectOptionsSize)
                repeat(selectOptionsSize) {
                    val mapSize = parcel.readInt()
                    // Keys and values are stored exactly as read, nulls included
                    val map = LinkedHashMap<String?, String?>(mapSize)
                    repeat(mapSize) {
                        val key = parcel.readString()
                        val value = parcel.readString()
                        map[key] = value
                    }
                    // LinkedHashMap keeps entries in the order they were read, which matches the
                    // writer's iteration order.
                    list.add(map as Map<String, String>)
                }
                list
            } else {
                null
            }
            // These reads come last so they line up with the final two writes in writeToParcel.
            val value = parcel.readString()
            val warning = parcel.readString()

            return GetFieldsDataSend(
                regExp,
                required,
                directoryName,
                name,
                type,
                directoryPath,
                description,
                selectOptions,
                value,
                warning
            )
        }

        /**
         * Android calls this to allocate arrays when unparcelling arrays of this type.
         */
        override fun newArray(size: Int): Array<GetFieldsDataSend?> {
            return arrayOfNulls(size)
        }
    }

}
