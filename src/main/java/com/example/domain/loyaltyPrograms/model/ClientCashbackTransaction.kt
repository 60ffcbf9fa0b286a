/*
 * Holds one cashback transaction and copies it to and from an Android Parcel, either on its own or
 * nested in a ClientCashbackStatements list. The nullable Double and Long fields are each preceded
 * by a presence flag, and the strings are written directly. iconUrl and condition are vars that
 * default to null, so they can be set after construction and still go through the parcel.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcel
import android.os.Parcelable

data class ClientCashbackTransaction(
    val amountCashback: Double?,
    val currency: String?,
    val termOwner: String?,
    val tranDate: String?,
    val transId: Long?,
    val type: String?,
    var iconUrl: String? = null,
    var condition: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (amountCashback == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amountCashback)
        }
        parcel.writeString(currency)
        parcel.writeString(termOwner)
        parcel.writeString(tranDate)
        if (transId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // transId goes in as a 64-bit long, so the reader must use readLong; readInt would
            // throw off every later field.
            parcel.writeLong(transId)
        }
        parcel.writeString(type)
        parcel.writeString(iconUrl)
        parcel.writeString(condition)
    }

    /**
     * Returns 0, so no special contents such as file descriptors are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClientCashbackTransaction> = Creator()
    }

    class Creator : Parcelable.Creator<ClientCashbackTransaction> {
        override fun createFromParcel(parcel: Parcel): ClientCashbackTransaction {
            // Reads in write order. iconUrl and condition are passed by position even though they
            // have defaults, so values set after construction come back.
            return ClientCashbackTransaction(
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ClientCashbackTransaction?> {
            return arrayOfNulls(size)
        }
    }
}
