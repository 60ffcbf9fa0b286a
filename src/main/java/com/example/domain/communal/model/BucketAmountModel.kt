/*
 * Parcelable holding a basket's total commission and total sum as two doubles.
 */
package com.example.domain.communal.model

import android.os.Parcel
import android.os.Parcelable

data class BucketAmountModel(
    val totalCommission: Double,
    val totalSum: Double
) : Parcelable {
    /**
     * Reads totalCommission and then totalSum, in writeToParcel's order. Because both are doubles,
     * swapping the order on either side would not fail and would silently swap the two amounts.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(totalCommission)
        parcel.writeDouble(totalSum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BucketAmountModel> {
        override fun createFromParcel(parcel: Parcel): BucketAmountModel {
            return BucketAmountModel(parcel)
        }

        override fun newArray(size: Int): Array<BucketAmountModel?> {
            return arrayOfNulls(size)
        }
    }

}
