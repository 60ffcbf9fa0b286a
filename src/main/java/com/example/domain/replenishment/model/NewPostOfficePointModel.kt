/*
 * Describes one post office point: string maps for address, name, description and schedule,
 * optional coordinates and distance, and plain string fields. It is carried through an Android
 * Parcel. Each nullable map is written as a 0/1 flag, then its size, then key and value pairs.
 * Coordinates and distance get only a flag before their value. Plain strings go straight through
 * writeString, which encodes null itself. The Parcel constructor reads everything back in the same
 * field order.
 */
package com.example.domain.replenishment.model

import android.os.Parcel
import android.os.Parcelable

data class NewPostOfficePointModel(
    val address: HashMap<String, String>?,
    val coordinates: Coordinates?,
    val distance: Double?,
    val number: String?,
    val settlement_description: String?,
    val settlement_area_description: String?,
    val name: HashMap<String, String>?,
    val description: HashMap<String, String>?,
    val schedule: HashMap<String, String>?,
    val type: String?
) : Parcelable {
    /**
     * Read order is address, coordinates, distance, number, settlement_description,
     * settlement_area_description, name, description, schedule, type. It must match writeToParcel
     * exactly, or every later field is decoded from the wrong bytes.
     */
    constructor(source: Parcel) : this(
        if (source.readInt() != 0) {
            hashMapOf<String, String>().apply {
                // The size tells the loop how many pairs follow, so a map of size 2 consumes four
                // strings after the size.
                val hashMapSize = source.readInt()
                for (i in 0 until hashMapSize) {
                    // Each entry is read as key then value, matching the pair order written in
                    // writeToParcel.
                    val key = source.readString()!!
                    val value = source.readString()!!
                    put(key, value)
                }
            }
        } else null,
        if (source.readInt() == 0) null else Coordinates.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else source.readDouble(),
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() != 0) {
            hashMapOf<String, String>().apply {
                val hashMapSize = source.readInt()
                for (i in 0 until hashMapSize) {
                    val key = source.readString()!!
                    val value = source.readString()!!
                    put(key, value)
                }
            }
        } else null,
        if (source.readInt() != 0) {
            hashMapOf<String, String>().apply {
                val hashMapSize = source.readInt()
                for (i in 0 until hashMapSize) {
                    val key = source.readString()!!
                    val value = source.readString()!!
                    put(key, value)
                }
            }
        } else null,
        if (source.readInt() != 0) {
            hashMapOf<String, String>().apply {
                val hashMapSize = source.readInt()
                for (i in 0 until hashMapSize) {
                    val key = source.readString()!!
                    val value = source.readString()!!
                    put(key, value)
                }
            }
        } else null,
        source.readString()
    )
    
    override fun describeContents() = 0

    /**
     * The three string fields and type have no flag, because writeString and readString carry null
     * themselves. Maps, Coordinates and Double need an explicit presence flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (address == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The size is written before the entries so the reader knows where this map ends and
            // the next field begins.
            writeInt(address.size)
            address.forEach {
                writeString(it.key)
                writeString(it.value)
            }
        }
        if (coordinates == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Coordinates are written inline with no size prefix, so the reader relies on
            // Coordinates.CREATOR reading back exactly these bytes.
            coordinates.writeToParcel(dest, flags)
        }
        if (distance == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // For example, a distance of 1.5 writes 1 then 1.5, while null writes only 0.
            writeDouble(distance)
        }
        writeString(number)
        writeString(settlement_description)
        writeString(settlement_area_description)
        if (name == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(name.size)
            name.forEach {
                writeString(it.key)
                writeString(it.value)
            }
        }
        if (description == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(description.size)
            description.forEach {
                writeString(it.key)
                writeString(it.value)
            }
        }
        if (schedule == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(schedule.size)
            schedule.forEach {
                writeString(it.key)
                writeString(it.value)
            }
        }
        // Type is written last and must stay the last read in the Parcel constructor.
        writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewPostOfficePointModel> = object :
            Parcelable.Creator<NewPostOfficePointModel> {
            // NewPostOffice calls this once per element when it rebuilds its point list.
            override fun createFromParcel(source: Parcel): NewPostOfficePointModel = NewPostOfficePointModel(source)
            override fun newArray(size: Int): Array<NewPostOfficePointModel?> = arrayOfNulls(size)
        }
    }
}
