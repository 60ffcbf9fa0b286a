/*
 * Wraps one nullable amount string as a Parcelable, writing it with writeString and restoring it
 * with readString, so a null amount comes back as null.
 */
package com.example.domain.parking

import android.os.Parcel
import android.os.Parcelable

data class GetPriceModel(val amount: String?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<GetPriceModel> {
        override fun createFromParcel(parcel: Parcel): GetPriceModel {
            return GetPriceModel(parcel.readString())
        }

        override fun newArray(size: Int): Array<GetPriceModel?> {
            return arrayOfNulls(size)
        }
    }
}
