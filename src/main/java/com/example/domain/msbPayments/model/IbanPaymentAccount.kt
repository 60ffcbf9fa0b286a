/*
 * Carries one payment account through an Android Parcel. The secondary constructor reads the
 * fields in exactly the order that writeToParcel writes them.
 */
package com.example.domain.msbPayments.model

import android.os.Parcel
import android.os.Parcelable

data class IbanPaymentAccount(
    val accountName: String,
    val account: String,
    val iban: String,
    val balanceAvailable: String,
    val state: String,
    val currency: Int
) : Parcelable {
    /**
     * Throws NullPointerException if any string slot holds null, because every read string is
     * asserted non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountName)
        parcel.writeString(account)
        parcel.writeString(iban)
        parcel.writeString(balanceAvailable)
        parcel.writeString(state)
        // currency is written last, so a new field must be added at the same position here and in
        // the constructor.
        parcel.writeInt(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IbanPaymentAccount> {
        override fun createFromParcel(parcel: Parcel): IbanPaymentAccount {
            return IbanPaymentAccount(parcel)
        }

        override fun newArray(size: Int): Array<IbanPaymentAccount?> {
            return arrayOfNulls(size)
        }
    }
}
