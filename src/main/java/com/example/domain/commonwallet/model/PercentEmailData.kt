/*
 * Carries an optional title and message through a Parcel, writing them in that order and reading
 * them back in the same order via CREATOR.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

data class PercentEmailData(
    val title: String?,
    val message: String?
) : Parcelable {
    /**
     * Either string may be null, and the reads must follow the order used by writeToParcel, or
     * title and message would be swapped.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PercentEmailData> = object : Parcelable.Creator<PercentEmailData> {
            override fun createFromParcel(parcel: Parcel): PercentEmailData {
                return PercentEmailData(parcel)
            }

            override fun newArray(size: Int): Array<PercentEmailData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
