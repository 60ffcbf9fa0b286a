/*
 * Holds a nullable description and three nullable condition strings and implements Parcelable by
 * hand. The Parcel constructor and writeToParcel share one field order, and CREATOR rebuilds
 * instances from it.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class VirtualCardResponseModel(
    val description: String?,
    val condition1: String?,
    val condition2: String?,
    val condition3: String?
) : Parcelable {
    /**
     * The order must match writeToParcel: description, then condition1 to condition3. Null strings
     * round-trip as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(condition1)
        parcel.writeString(condition2)
        parcel.writeString(condition3)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VirtualCardResponseModel> {
        override fun createFromParcel(parcel: Parcel): VirtualCardResponseModel {
            return VirtualCardResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<VirtualCardResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
