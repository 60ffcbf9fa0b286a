/*
 * Carries cash amount bounds, the client's sum and a multiplicity as a Parcelable, written as
 * three strings followed by one int.
 */
package com.example.domain.order_cash.models

import android.os.Parcel
import android.os.Parcelable

data class CashModel(
    val max: String,
    val min: String,
    val sumClient: String,
    val multiplicity: Int
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(max)
        dest.writeString(min)
        dest.writeString(sumClient)
        dest.writeInt(multiplicity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CashModel> {
        override fun createFromParcel(parcel: Parcel): CashModel {
            // Fields are read in write order. The !! throws if a string comes back null; the
            // non-null properties never write one.
            return CashModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CashModel?> {
            return arrayOfNulls(size)
        }
    }
}
