/*
 * Holds the data for adding an additional payment and moves it across an Android Parcel by writing
 * fields in a fixed order that createFromParcel reads back in the same order.
 */
package com.example.domain.regularPayments.model

import android.os.Parcel
import android.os.Parcelable

data class AddAdditionalPaymentModel(
    val payer: String,
    val companyName: String,
    val amount: String?,
    val debtSumRule: Boolean?,
    val templateId: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(payer)
        dest.writeString(companyName)
        dest.writeString(amount)
        // The nullable Boolean takes two ints: a presence flag (0 = null, 1 = set), then the value
        // as 1 or 0; e.g. false writes 1, 0.
        dest.writeInt(if(debtSumRule==null) 0 else 1)
        debtSumRule?.let {
            dest.writeInt(
                when (it) {
                    true -> 1
                    else -> 0
                }
            )
        }
        dest.writeString(templateId)
    }

    companion object CREATOR : Parcelable.Creator<AddAdditionalPaymentModel> {
        override fun createFromParcel(parcel: Parcel): AddAdditionalPaymentModel {
            // Reads must follow writeToParcel's order; the !! reads throw if payer, companyName or
            // templateId come back null.
            return AddAdditionalPaymentModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AddAdditionalPaymentModel?> {
            return arrayOfNulls(size)
        }
    }
}
