/*
 * Defines a parcelable record of one regular-payment statement entry, made of seven nullable
 * strings. writeToParcel and the CREATOR companion together define a flat parcel layout in which
 * each field is one string slot.
 */
package com.example.domain.regularPayments.model

import android.os.Parcel
import android.os.Parcelable

data class RegularPaymentStatementModel(
    val amount: String?,
    val paymentDate: String?,
    val purpose: String?,
    val status: String?,
    val updated: String?,
    val errorText: String?,
    var type: String? = ""
) : Parcelable {

    /**
     * Writes the fields in declaration order; createFromParcel reads them back positionally, so
     * any reordering or added field must change both methods the same way.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(amount)
        dest.writeString(paymentDate)
        dest.writeString(purpose)
        dest.writeString(status)
        dest.writeString(updated)
        dest.writeString(errorText)
        dest.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds the model from seven readString calls in constructor order. A null field survives
     * the round trip as null, so the "" default of type applies only to direct construction.
     */
    companion object CREATOR : Parcelable.Creator<RegularPaymentStatementModel> {
        override fun createFromParcel(parcel: Parcel): RegularPaymentStatementModel {
            return RegularPaymentStatementModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<RegularPaymentStatementModel?> {
            return arrayOfNulls(size)
        }
    }

}
