/*
 * Classifies a transaction as incoming, outgoing, internal transfer or unknown, and parcels each
 * constant as its name string.
 */
package com.example.domain.business.statements

import android.os.Parcel
import android.os.Parcelable

enum class AccountTransactionOperationType : Parcelable {
    INCOMING_PAYMENT,
    OUTGOING_PAYMENT,
    INTERNAL_TRANSFER,
    UNKNOWN;

    fun isIncomingPayment(): Boolean = this == INCOMING_PAYMENT
    fun isOutgoingPayment(): Boolean = this == OUTGOING_PAYMENT
    fun isInternalTransfer(): Boolean = this == INTERNAL_TRANSFER

    companion object CREATOR : Parcelable.Creator<AccountTransactionOperationType> {
        override fun createFromParcel(parcel: Parcel): AccountTransactionOperationType {
            // valueOf throws IllegalArgumentException for a name that matches no constant; parcels
            // produced by writeToParcel hold a valid name.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AccountTransactionOperationType?> = arrayOfNulls(size)

        /**
         * Lenient lookup for outside input: null or unrecognised text, such as "incoming_payment"
         * in lower case, yields UNKNOWN instead of throwing.
         */
        fun getOperationType(operationType: String?): AccountTransactionOperationType {
            return values().find { it.name == operationType }
                ?: UNKNOWN
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(name)
    }
}
