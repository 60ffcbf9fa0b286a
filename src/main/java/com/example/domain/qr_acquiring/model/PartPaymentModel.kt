/*
 * Holds an optional step and order id and passes them through a Parcel as two strings, written and
 * read in the same order.
 */
package com.example.domain.qr_acquiring.model

import android.os.Parcel
import android.os.Parcelable

data class PartPaymentModel(
    val step: String?,
    val orderId: String?
) : Parcelable {

    /**
     * Both fields are nullable, so readString may return null here without failing, unlike the !!
     * reads in the other models.
     */
    protected constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(step)
        dest.writeString(orderId)
    }

    class Creator : Parcelable.Creator<PartPaymentModel> {
        override fun createFromParcel(parcel: Parcel) = PartPaymentModel(parcel)
        override fun newArray(size: Int) = arrayOfNulls<PartPaymentModel>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartPaymentModel> = Creator()
    }
}
