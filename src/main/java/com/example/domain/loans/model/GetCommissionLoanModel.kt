/*
 * Parcelable holder for a single nullable commission string. writeToParcel and the Parcel
 * constructor handle exactly that one value.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class GetCommissionLoanModel(
    val commission: String?
) : Parcelable {
    /**
     * A null commission round-trips as null, because readString returns what writeString stored.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(commission)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetCommissionLoanModel> {
        override fun createFromParcel(parcel: Parcel): GetCommissionLoanModel {
            return GetCommissionLoanModel(parcel)
        }

        override fun newArray(size: Int): Array<GetCommissionLoanModel?> {
            return arrayOfNulls(size)
        }
    }
}
