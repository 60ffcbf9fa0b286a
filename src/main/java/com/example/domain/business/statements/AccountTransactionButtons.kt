/*
 * Carries three transaction button flags as a Parcelable; writeToParcel and createFromParcel
 * encode each Boolean as an Int in the same order.
 */
package com.example.domain.business.statements

import android.os.Parcel
import android.os.Parcelable

data class AccountTransactionButtons(
    val question: Boolean = false,
    val receiptAvailable: Boolean = false,
    val repeatable: Boolean = false
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AccountTransactionButtons> {
        override fun createFromParcel(parcel: Parcel): AccountTransactionButtons {
            // Reads in write order: question, receiptAvailable, repeatable; any nonzero Int counts
            // as true.
            return AccountTransactionButtons(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AccountTransactionButtons?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Writes 1 for true and 0 for false, so flags false,true,false become 0,1,0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (question) 1 else 0)
        dest.writeInt(if (receiptAvailable) 1 else 0)
        dest.writeInt(if (repeatable) 1 else 0)
    }

    override fun describeContents() = 0
}
