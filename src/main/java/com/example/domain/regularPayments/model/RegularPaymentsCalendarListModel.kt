/*
 * Defines a parcelable monthly group of regular payments, with a month label, an optional payment
 * list and total amount and count strings. Each payment in the list is written inline by its own
 * writeToParcel and read back through RegularPaymentModel.CREATOR. This class is itself nested as
 * the items of RegularPaymentsCalendarModel.
 */
package com.example.domain.regularPayments.model

import android.os.Parcel
import android.os.Parcelable

data class RegularPaymentsCalendarListModel(
    val month: String?,
    val regularPayments: List<RegularPaymentModel>?,
    val totalAmount: String?,
    val totalCount: String?
) : Parcelable {

    /**
     * The layout is month, list flag (0 for null, 1 for present), then size and items only when
     * the list is present, then totalAmount and totalCount. An empty list writes 1 then 0, so it
     * reads back as empty rather than null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(month)
        if (regularPayments == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(regularPayments.size)
            // The items are written back to back with no per-item length, so each item's reader
            // must consume exactly what its writer produced, or every later field shifts.
            regularPayments.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(totalAmount)
        dest.writeString(totalCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegularPaymentsCalendarListModel> {
        override fun createFromParcel(parcel: Parcel): RegularPaymentsCalendarListModel {
            val month = parcel.readString()
            // A leading flag of 0 marks a null list, otherwise the size and items follow
            val regularPayments: ArrayList<RegularPaymentModel>? = if (parcel.readInt() == 0) null else {
                val length = parcel.readInt()
                // Presized to the written count. For example, a size of 3 leads to three
                // createFromParcel calls in sequence on the same parcel.
                val regularPaymentModels = ArrayList<RegularPaymentModel>(length)
                for (i in 0 until length) regularPaymentModels.add(
                    RegularPaymentModel.CREATOR.createFromParcel(parcel)
                )
                regularPaymentModels
            }
            val totalAmount = parcel.readString()
            val totalCount = parcel.readString()
            return RegularPaymentsCalendarListModel(month, regularPayments, totalAmount, totalCount)
        }

        override fun newArray(size: Int): Array<RegularPaymentsCalendarListModel?> {
            return arrayOfNulls(size)
        }
    }

}
