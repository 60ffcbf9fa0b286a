/*
 * Holds a regular payment's info fields, including optional limit flags, and moves them through an
 * Android Parcel. writeToParcel writes the fields in a fixed order. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two must change together.
 */
package com.example.domain.regularPayments.model

import android.os.Parcel
import android.os.Parcelable

data class RegularPaymentInfoModel(
        val debitPan: String?,
        val type: String?,
        val creditValue: String?,
        val additional: AdditionalRegularPaymentInfoModel?,
        val isLimitOn: Boolean? = null,
        val isLimitAmountChanged: Boolean? = null
) : Parcelable {

    /**
     * Each nullable value that is not a String is preceded by an int flag: 0 means null and 1
     * means a value follows. The reads here check that flag before reading the value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else AdditionalRegularPaymentInfoModel.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(debitPan)
        parcel.writeString(type)
        parcel.writeString(creditValue)
        if (additional == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            additional.writeToParcel(parcel, flags)
        }
        if (isLimitOn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isLimitOn) 1 else 0)
        }
        if (isLimitAmountChanged == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isLimitAmountChanged) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegularPaymentInfoModel> {
        override fun createFromParcel(parcel: Parcel): RegularPaymentInfoModel {
            return RegularPaymentInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<RegularPaymentInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
