/*
 * Carries ten nullable strings across an Android Parcel. writeToParcel writes them in declaration
 * order, and Creator.createFromParcel reads them back by position in that same order, so the two
 * must always change together. The companion CREATOR exposes a Creator instance for the framework
 * to use when rebuilding the object.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class LimitEnoughTextsPartPaymentsModel(
    val title: String?,
    val monthlyPayment: String?,
    val includingt: String?,
    val countPayments: String?,
    val overpaymentByIncrease: String?,
    val noOverpayments: String?,
    val increaseCountPayments: String?,
    val creditDocument: String?,
    val button: String?,
    val cancel: String?
) : Parcelable {

    /**
     * writeString also stores null, so a null field comes back as null. Reordering these writes
     * without matching createFromParcel would move values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(monthlyPayment)
        parcel.writeString(includingt)
        parcel.writeString(countPayments)
        parcel.writeString(overpaymentByIncrease)
        parcel.writeString(noOverpayments)
        parcel.writeString(increaseCountPayments)
        parcel.writeString(creditDocument)
        parcel.writeString(button)
        parcel.writeString(cancel)
    }

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LimitEnoughTextsPartPaymentsModel> {
        override fun createFromParcel(parcel: Parcel): LimitEnoughTextsPartPaymentsModel {
            // The constructor arguments are positional, so the tenth readString lands in cancel
            // only because cancel was the tenth value written.
            return LimitEnoughTextsPartPaymentsModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LimitEnoughTextsPartPaymentsModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LimitEnoughTextsPartPaymentsModel> = Creator()
    }
}
