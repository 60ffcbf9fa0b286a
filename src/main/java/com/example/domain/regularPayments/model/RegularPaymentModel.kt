/*
 * Holds one regular payment's string fields and an optional PaymentAdditionalModel, and copies
 * them into and out of an Android Parcel. writeToParcel and the Parcel constructor must list the
 * fields in identical order, because a Parcel stores values by position with no names.
 */
package com.example.domain.regularPayments.model

import android.os.Parcel
import android.os.Parcelable

data class RegularPaymentModel(
        val id: String?,
        val type: String?,
        val periodDescription: String?,
        val period: String?,
        val dateStart: String?,
        val name: String?,
        val amount: String?,
        val additional: PaymentAdditionalModel?,
        val amountText: String?,
        val paymentDay: String?,
        val status: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else PaymentAdditionalModel.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(periodDescription)
        parcel.writeString(period)
        parcel.writeString(dateStart)
        parcel.writeString(name)
        parcel.writeString(amount)
        if (additional == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested model's encoding sits between amount and amountText. The three strings
            // after it can be read correctly only if createFromParcel consumes exactly what this
            // call wrote.
            additional.writeToParcel(parcel, flags)
        }
        parcel.writeString(amountText)
        parcel.writeString(paymentDay)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegularPaymentModel> {
        override fun createFromParcel(parcel: Parcel): RegularPaymentModel {
            return RegularPaymentModel(parcel)
        }

        override fun newArray(size: Int): Array<RegularPaymentModel?> {
            return arrayOfNulls(size)
        }
    }
}
