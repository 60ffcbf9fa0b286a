/*
 * Holds a payment's sub-name, an optional debt-sum flag, an icon string and optional nested extra
 * values, and parcels them by hand. Each nullable non-string field is preceded by a presence int,
 * where 0 means null and 1 means present, so the Parcel constructor must read the same sequence
 * that writeToParcel writes.
 */
package com.example.domain.regularPayments.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentAdditionalModel (val subName: String?,
                                   val debtSumRule: Boolean?,
                                   val icon: String?,
                                   val extraValues: PaymentExtraValuesModel?): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { PaymentExtraValuesModel.createFromParcel(parcel) }
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subName)
        if (debtSumRule == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (debtSumRule) 1 else 0)
        }
        parcel.writeString(icon)
        if(extraValues == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested values are written inline into this parcel, so the reader calls
            // PaymentExtraValuesModel.createFromParcel directly instead of going through
            // readParcelable.
            extraValues.writeToParcel(parcel, flags)
        }
    }
    companion object CREATOR : Parcelable.Creator<PaymentAdditionalModel> {
        override fun createFromParcel(parcel: Parcel): PaymentAdditionalModel {
            return PaymentAdditionalModel(parcel)
        }

        override fun newArray(size: Int): Array<PaymentAdditionalModel?> {
            return arrayOfNulls(size)
        }
    }

}
