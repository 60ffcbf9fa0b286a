/*
 * Models account statements as a sealed hierarchy whose only variant here, Account, holds an
 * account's identifiers, balances and limits, and can be passed through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must use the same fixed field order. The two nullable
 * Doubles are each preceded by an int flag.
 */
package com.example.domain.business.accounts.model

import android.os.Parcel
import android.os.Parcelable

sealed class AccountStatement {

    data class Account(
        val iban: String?,
        val account: String?,
        val balanceAvailable: String?,
        val balance: String?,
        val accountName: String?, // название
        val currency: String?,
        val inn: String?,
        val creditLimit: Float = 0f,
        val requisites: String?,
        val limit: Double?,
        val debt: Double?,
    ) : AccountStatement(), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(iban)
            parcel.writeString(account)
            parcel.writeString(balanceAvailable)
            parcel.writeString(balance)
            parcel.writeString(accountName)
            parcel.writeString(currency)
            parcel.writeString(inn)
            parcel.writeFloat(creditLimit)
            parcel.writeString(requisites)
            // A 0 flag means null and no double follows. A 1 flag is followed by the value, so
            // limit 500.0 is written as 1 then 500.0.
            if (limit == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(limit)
            }

            if (debt == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(debt)
            }
        }

        /**
         * Returns 0 because the contents hold no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Account> {

            /**
             * The arguments are positional, so they are read in exactly the write order. Moving a
             * field on either side shifts every later value. Each Double is read only when its
             * flag is not 0.
             */
            override fun createFromParcel(parcel: Parcel): Account =
                Account(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readFloat(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble()
                )

            /**
             * Returns an array of the requested size filled with nulls.
             */
            override fun newArray(size: Int): Array<Account?> = arrayOfNulls(size)
        }
    }

}
