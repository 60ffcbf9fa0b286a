/*
 * Wraps a nullable list of RegularPaymentModel items and flattens it into a Parcel. The list is
 * written as a presence flag, then a count, then each item's own encoding, and it is read back in
 * the same order.
 */
package com.example.domain.regularPayments.model

import android.os.Parcel
import android.os.Parcelable

data class RegularPaymentLargeWidgetModel(
        val regularPayments: List<RegularPaymentModel>?
) : Parcelable {
    /**
     * A null list is written as a single 0 and comes back as null. An empty list is written as 1,
     * 0 and comes back as an empty ArrayList, so the two cases stay distinct.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) {
                null
            } else {
                arrayListOf<RegularPaymentModel>().apply {
                    repeat(parcel.readInt()) {
                        this.add(RegularPaymentModel.createFromParcel(parcel))
                    }
                }
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (regularPayments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(regularPayments.size)
            regularPayments.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegularPaymentLargeWidgetModel> {
        override fun createFromParcel(parcel: Parcel): RegularPaymentLargeWidgetModel {
            return RegularPaymentLargeWidgetModel(parcel)
        }

        override fun newArray(size: Int): Array<RegularPaymentLargeWidgetModel?> {
            return arrayOfNulls(size)
        }
    }
}
