/*
 * Holds a header and a text, written to a Parcel as two strings with header first, and read back
 * in that same order by the parcel constructor.
 */
package com.example.domain.help_army.model

import android.os.Parcel
import android.os.Parcelable

data class ClosePersonalFundModel(
    val header: String,
    val text: String
) : Parcelable {
    /**
     * The non-null assertions throw if either string read back is null, which matches both fields
     * being non-nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClosePersonalFundModel> = object : Parcelable.Creator<ClosePersonalFundModel> {
            override fun createFromParcel(parcel: Parcel): ClosePersonalFundModel {
                return ClosePersonalFundModel(parcel)
            }

            override fun newArray(size: Int): Array<ClosePersonalFundModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
