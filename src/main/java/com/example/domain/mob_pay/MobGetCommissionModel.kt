/*
 * Carries commission, totalAmount and currency as nullable strings and makes them Parcelable; each
 * is written and read back in that same order.
 */
package com.example.domain.mob_pay

import android.os.Parcel
import android.os.Parcelable

data class MobGetCommissionModel(
    val commission: String?,
    val totalAmount: String?,
    val currency: String?

) : Parcelable {
    /**
     * The order must match writeToParcel; readString returns null where a null was written, so
     * null fields survive the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(commission)
        parcel.writeString(totalAmount)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MobGetCommissionModel> {
        override fun createFromParcel(parcel: Parcel): MobGetCommissionModel {
            return MobGetCommissionModel(parcel)
        }

        override fun newArray(size: Int): Array<MobGetCommissionModel?> {
            return arrayOfNulls(size)
        }
    }


}
