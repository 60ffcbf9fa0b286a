/*
 * Holds two optional amount texts and parcels them as two strings in field order.
 * PaymentAdditionalModel embeds this model by calling writeToParcel and CREATOR.createFromParcel
 * directly, so the read and write order here must stay in step with each other.
 */
package com.example.domain.regularPayments.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentExtraValuesModel(val amountText: String?,
                                   val amountTextMax: String?):Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amountText)
        parcel.writeString(amountTextMax)
    }

    companion object CREATOR : Parcelable.Creator<PaymentExtraValuesModel> {
        override fun createFromParcel(parcel: Parcel): PaymentExtraValuesModel {
            return PaymentExtraValuesModel(parcel)
        }

        override fun newArray(size: Int): Array<PaymentExtraValuesModel?> {
            return arrayOfNulls(size)
        }
    }
}
