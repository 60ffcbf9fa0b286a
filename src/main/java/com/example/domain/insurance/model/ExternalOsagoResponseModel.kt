/*
 * Carries one entry (action, alias, index, name and a visibility flag) as an Android Parcelable.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class ExternalOsagoResponseModel (
    val action: String?,
    val alias: String?,
    val index: Int?,
    val name: String?,
    val visible: Boolean
):Parcelable {
    /**
     * Reads must mirror writeToParcel field for field, because swapping any two reads shifts every
     * value after them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeString(alias)
        // presence flag, then the value when present
        if (index == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(index)
        }
        parcel.writeString(name)
        // The Boolean is stored as 1 or 0, and the constructor treats any non-zero int as true.
        parcel.writeInt(if (visible) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExternalOsagoResponseModel> {
        override fun createFromParcel(parcel: Parcel): ExternalOsagoResponseModel {
            return ExternalOsagoResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<ExternalOsagoResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
