/*
 * Records one status entry of a transaction (its status, a name, optional text and a date-time
 * string) and parcels it field by field. The read order in createFromParcel mirrors writeToParcel.
 */
package com.example.domain.business.statements

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AccountTransactionStatusHistory(
    val status: BusinessStatementStatus,
    val name: String,
    val text: String?,
    val dateTime: String,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AccountTransactionStatusHistory> {
        override fun createFromParcel(parcel: Parcel): AccountTransactionStatusHistory {
            return AccountTransactionStatusHistory(
                status = parcelableCreator<BusinessStatementStatus>().createFromParcel(parcel),
                name = parcel.readString()!!,
                text = parcel.readString(),
                dateTime = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<AccountTransactionStatusHistory?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Status goes first because createFromParcel reads it before any of the strings.
        status.writeToParcel(dest, flags)
        dest.writeString(name)
        // text may be null; writeString stores the null and the matching readString returns it,
        // which is why only that read lacks !!.
        dest.writeString(text)
        dest.writeString(dateTime)
    }
}
