/*
 * Flattens one transaction's ddt, pan, id, optional amount and currency into a Parcel and rebuilds
 * it by position in CREATOR. LockedTransactionsModel writes and reads lists of these inline.
 */
package com.example.domain.actualizationDocuments.model

import android.os.Parcel
import android.os.Parcelable

data class LockTransactionModel(
    val ddt: String?,
    val pan: String?,
    val id: String?,
    val amt: Int?,
    val currency: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.ddt)
        dest.writeString(this.pan)
        dest.writeString(this.id)
        // The amount is preceded by a presence flag, so null writes one int, while a value such as
        // 250 writes 1 and then 250.
        if (amt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(amt)
        }
        dest.writeString(this.currency)
    }

    companion object CREATOR : Parcelable.Creator<LockTransactionModel> {
        override fun createFromParcel(parcel: Parcel): LockTransactionModel {
            // Constructor arguments are positional, so their order must match the write order
            // exactly.
            return LockTransactionModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LockTransactionModel?> {
            return arrayOfNulls(size)
        }

    }
}
