/*
 * Carries two nullable commission strings, comissA and comissB, across an Android Parcel, writing
 * and reading them in the same order. Swapping that order in only one of writeToParcel or the
 * Parcel constructor would silently exchange the two values.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

class CreditCommissionModel(
    val comissA: String?,
    val comissB: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comissA)
        parcel.writeString(comissB)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditCommissionModel> {
        override fun createFromParcel(parcel: Parcel): CreditCommissionModel {
            return CreditCommissionModel(parcel)
        }

        override fun newArray(size: Int): Array<CreditCommissionModel?> {
            return arrayOfNulls(size)
        }
    }
}
