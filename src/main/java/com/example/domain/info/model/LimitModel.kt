/*
 * Parcels three nullable strings in a fixed order: limitAmount, remainAmount, currency.
 */
package com.example.domain.info.model

import android.os.Parcel
import android.os.Parcelable

data class LimitModel(
    val limitAmount: String?,
    val remainAmount: String?,
    val currency: String?
) : Parcelable {
    /**
     * Reads the strings in the order writeToParcel writes them, and readString gives back null
     * where null was written. Swapping two lines on only one side would shift values between
     * fields.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(limitAmount)
        dest.writeString(remainAmount)
        dest.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LimitModel> {
        override fun createFromParcel(parcel: Parcel): LimitModel {
            return LimitModel(parcel)
        }

        override fun newArray(size: Int): Array<LimitModel?> {
            return arrayOfNulls(size)
        }
    }
}
