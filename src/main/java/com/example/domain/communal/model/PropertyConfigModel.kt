/*
 * Describes the configuration of one property field as strings, flags and numbers, and makes it
 * parcelable. writeToParcel writes the fields in declaration order, with booleans stored as 1/0
 * ints. createFromParcel reads them back positionally in the same order. Adding, removing or
 * reordering a field therefore needs both methods changed in step, or every later value is
 * misread.
 */
package com.example.domain.communal.model

import android.os.Parcel
import android.os.Parcelable

data class PropertyConfigModel(
    val config: String,
    val default: String,
    val esaID: Boolean,
    val format: String,
    val max: Int,
    val name: String,
    val regEx: String,
    val required: Boolean,
    val restriction: String,
    val slNo: Int,
    val withDay: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(config)
        dest.writeString(default)
        // Booleans go out as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (esaID) 1 else 0)
        dest.writeString(format)
        dest.writeInt(max)
        dest.writeString(name)
        dest.writeString(regEx)
        dest.writeInt(if (required) 1 else 0)
        dest.writeString(restriction)
        dest.writeInt(slNo)
        dest.writeInt(if (withDay) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PropertyConfigModel> {
        override fun createFromParcel(parcel: Parcel): PropertyConfigModel {
            // The arguments are positional and must match the write order exactly. Each !! holds
            // only because every String field is non-null when written.
            return PropertyConfigModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PropertyConfigModel?> {
            return arrayOfNulls(size)
        }
    }
}
