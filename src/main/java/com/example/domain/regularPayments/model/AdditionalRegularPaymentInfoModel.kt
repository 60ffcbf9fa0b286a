/*
 * Carries optional regular-payment data (email, payer, alternative card fields, icon and several
 * flags) and flattens it into an Android Parcel and back. Strings are written directly, while each
 * nullable Boolean is written as a presence int followed, only when present, by a value int.
 * createFromParcel must read in exactly the order writeToParcel writes, or every later field
 * shifts.
 */
package com.example.domain.regularPayments.model

import android.os.Parcel
import android.os.Parcelable

data class AdditionalRegularPaymentInfoModel(
    val email: String?,
    val payer: String?,
    val debtSumRule: Boolean?,
    val alternativeCard: String?,
    val selectAlternativeCard: Boolean?,
    val isShowAlternativeCard: Boolean?,
    val pkeyDebtType: Boolean?,
    val icon: String?,
    val isAlternativeChanged : Boolean? = null
) :Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeString(payer)
        // Null writes only 0 and no value int; the reader's if-expression skips its second readInt
        // in that case, keeping the stream aligned.
        if(debtSumRule == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(
                when (debtSumRule) {
                    true -> 1
                    else -> 0
                }
            )
        }

        dest.writeString(alternativeCard)
        if(selectAlternativeCard == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(
                when (selectAlternativeCard) {
                    true -> 1
                    else -> 0
                }
            )
        }

        if(isShowAlternativeCard == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(
                when (isShowAlternativeCard) {
                    true -> 1
                    else -> 0
                }
            )
        }

        if(pkeyDebtType == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(
                when (pkeyDebtType) {
                    true -> 1
                    else -> 0
                }
            )
        }

        dest.writeString(icon)

        if(isAlternativeChanged == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(
                when (isAlternativeChanged) {
                    true -> 1
                    else -> 0
                }
            )
        }

    }

    companion object CREATOR : Parcelable.Creator<AdditionalRegularPaymentInfoModel> {
        override fun createFromParcel(parcel: Parcel): AdditionalRegularPaymentInfoModel {
            // Each Boolean slot reads a presence int first; e.g. ints 1, 1 give true, while a lone
            // 0 gives null. Every field, strings included, may be null here.
            return AdditionalRegularPaymentInfoModel(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AdditionalRegularPaymentInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
