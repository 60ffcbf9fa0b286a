/*
 * Holds two URL strings and an optional info type, and copies them to and from an Android Parcel.
 * The Parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.example.domain.tools.models

import android.os.Parcel
import android.os.Parcelable

data class ToolsInfoUrls(
    val lightUrl: String,
    val darkUrl: String,
    var infoType: ToolsInfoType? = null
) : Parcelable {
    /**
     * Reads the two strings first. The !! holds for parcels made by writeToParcel, because both
     * properties are non-null and so never written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let {
            // A leading int flag tells whether infoType follows: 0 means it was null and nothing
            // more was written, while any other value means its nested data comes next.
            when (it) {
                0 -> null
                else -> {
                    ToolsInfoType.CREATOR.createFromParcel(parcel)
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lightUrl)
        parcel.writeString(darkUrl)
        // Writes the flag 1 before the nested info type, or a lone 0 when it is null, matching the
        // constructor's check.
        infoType?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: kotlin.run { parcel.writeInt(0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ToolsInfoUrls> {
        override fun createFromParcel(parcel: Parcel): ToolsInfoUrls {
            return ToolsInfoUrls(parcel)
        }

        override fun newArray(size: Int): Array<ToolsInfoUrls?> {
            return arrayOfNulls(size)
        }
    }
}
