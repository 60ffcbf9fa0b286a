/*
 * Carries four optional text values about an exceeded limit and makes them Parcelable so Android
 * can pass them between components. The parcel constructor and writeToParcel must handle the same
 * fields in the same order.
 */
package com.example.domain.instantPayments.model

import android.os.Parcel
import android.os.Parcelable

class LimitsExceededModel(
    val period: String?,
    val remainAmount: String?,
    val limitAmount: String?,
    val limitNbu: String?
) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Each property is written as a string, null included, and a null is read back as null.
     * Reordering these lines without changing the constructor would shift every value into the
     * wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(period)
        parcel.writeString(remainAmount)
        parcel.writeString(limitAmount)
        parcel.writeString(limitNbu)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR, and naming the companion CREATOR supplies it.
     */
    companion object CREATOR : Parcelable.Creator<LimitsExceededModel> {
        override fun createFromParcel(parcel: Parcel): LimitsExceededModel {
            return LimitsExceededModel(parcel)
        }

        override fun newArray(size: Int): Array<LimitsExceededModel?> {
            return arrayOfNulls(size)
        }
    }
}
