/*
 * Carries a payment's optional iban, purpose, sum, account list and recipient through Android
 * Parcels with hand-written Parcelable code. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in the same order, handing each account and the
 * recipient to their own CREATOR.
 */
package com.example.domain.msbPayments.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentInfo(
    val iban: String?,
    val purpose: String,
    val sum: String,
    val accounts: List<IbanPaymentAccount>,
    val recipient: PaymentRecipientInfo,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The read order in createFromParcel must match this write order exactly, or every later field
     * is read wrongly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(iban)
        dest.writeString(purpose)
        dest.writeString(sum)

        // The count goes first so the reader knows how many account records follow, for example 2
        // followed by two records.
        dest.writeInt(accounts.size)
        accounts.forEach { it.writeToParcel(dest, flags) }

        recipient.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<PaymentInfo> {
        override fun createFromParcel(parcel: Parcel): PaymentInfo {
            val iban = parcel.readString()
            val purpose = parcel.readString()
            val sum = parcel.readString()

            val accountsSize = parcel.readInt()
            val accounts = ArrayList<IbanPaymentAccount>(accountsSize)
            repeat(accountsSize) {
                accounts.add(IbanPaymentAccount.CREATOR.createFromParcel(parcel))
            }

            val recipient = PaymentRecipientInfo.CREATOR.createFromParcel(parcel)

            // Only iban may be null; a null purpose or sum read from the parcel throws at its !!
            // check.
            return PaymentInfo(
                iban = iban,
                purpose = purpose!!,
                sum = sum!!,
                accounts = accounts,
                recipient = recipient,
            )
        }

        override fun newArray(size: Int): Array<PaymentInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentInfo> = Creator()
    }
}
