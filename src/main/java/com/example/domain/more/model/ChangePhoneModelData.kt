/*
 * Holds the message, confirm_ref and newLogin strings and parcels them in that fixed order;
 * ChangePhoneModel embeds these fields directly in its own parcel.
 */
package com.example.domain.more.model

import android.os.Parcel
import android.os.Parcelable

data class ChangePhoneModelData(
    val message: String,
    val confirm_ref: String,
    val newLogin: String
) : Parcelable {
    /**
     * Every field is read with !!, so a parcel holding a null string here throws instead of
     * building the object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(confirm_ref)
        parcel.writeString(newLogin)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChangePhoneModelData> {
        override fun createFromParcel(parcel: Parcel): ChangePhoneModelData {
            return ChangePhoneModelData(parcel)
        }

        override fun newArray(size: Int): Array<ChangePhoneModelData?> {
            return arrayOfNulls(size)
        }
    }

}
