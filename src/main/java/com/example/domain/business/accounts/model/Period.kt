/*
 * Holds a date range as two non-null strings and makes it Parcelable by writing dateFrom, then
 * dateTo.
 */
package com.example.domain.business.accounts.model

import android.os.Parcel
import android.os.Parcelable

class Period(
    val dateFrom: String,
    val dateTo: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dateFrom)
        parcel.writeString(dateTo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Period> {

        /**
         * Reads both strings in write order. The non-null assertion throws if the parcel holds
         * null at either position.
         */
        override fun createFromParcel(parcel: Parcel): Period =
            Period(
                parcel.readString()!!,
                parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<Period?> = arrayOfNulls(size)
    }

}
