/*
 * Describes one instant payment template by id, name, type and receiver logo, and parcels these
 * four nullable strings in declaration order. GetInstantTemplates writes and reads its list
 * through these methods.
 */
package com.example.domain.instantPayments.model

import android.os.Parcel
import android.os.Parcelable

class InstantTemplate(
    val id: String?,
    val name: String?,
    val type: String?,
    val receiverLogo: String?
): Parcelable{
    /**
     * Every field is nullable, so each readString result is passed on as it is.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(receiverLogo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InstantTemplate> {
        override fun createFromParcel(parcel: Parcel): InstantTemplate {
            return InstantTemplate(parcel)
        }

        override fun newArray(size: Int): Array<InstantTemplate?> {
            return arrayOfNulls(size)
        }
    }

}
