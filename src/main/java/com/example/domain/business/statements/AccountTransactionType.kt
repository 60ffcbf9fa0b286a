/*
 * Distinguishes IBAN, card and budget transactions, parcelled as the constant's name.
 */
package com.example.domain.business.statements

import android.os.Parcel
import android.os.Parcelable

enum class AccountTransactionType: Parcelable {
    IBAN, CARD, BUDGET;

    companion object CREATOR : Parcelable.Creator<AccountTransactionType> {
        /**
         * Unknown or null input returns null rather than a fallback constant, and matching is
         * case-sensitive, so "iban" gives null.
         */
        fun getType(type: String?): AccountTransactionType? =
            values().firstOrNull { it.name == type }

        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<AccountTransactionType?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(name)
    }
}
