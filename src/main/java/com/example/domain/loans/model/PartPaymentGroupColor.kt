/*
 * Holds three nullable strings and moves them through an Android Parcel. The creator reads them
 * back in the same order that writeToParcel writes them (left, right, then text), so reordering
 * either side would swap values.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class PartPaymentGroupColor(
    val left: String?,
    val right: String?,
    val text: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PartPaymentGroupColor> {
        override fun createFromParcel(parcel: Parcel): PartPaymentGroupColor {
            return PartPaymentGroupColor(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PartPaymentGroupColor?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because none of the fields carry file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(left)
            writeString(right)
            writeString(text)
        }
    }
}
