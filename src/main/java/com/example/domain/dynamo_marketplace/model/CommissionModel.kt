/*
 * Holds a single commission value as a string and parcels it as one string entry.
 */
package com.example.domain.dynamo_marketplace.model

import android.os.Parcel
import android.os.Parcelable

class CommissionModel(
    val commission: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(commission)
    }

    companion object CREATOR : Parcelable.Creator<CommissionModel> {
        override fun createFromParcel(parcel: Parcel): CommissionModel {
            // The !! throws if this position holds a null string, so commission is never null
            // after reading.
            return CommissionModel(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CommissionModel?> {
            return arrayOfNulls(size)
        }
    }
}
