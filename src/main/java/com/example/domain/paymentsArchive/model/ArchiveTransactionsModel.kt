/*
 * Holds one archived payment transaction and flattens it into an Android Parcel so it can be
 * passed between app components. writeToParcel writes the seventeen fields in declaration order,
 * and CREATOR.createFromParcel reads them back in that same order, so any added, removed or
 * reordered field must be changed on both sides together. Strings are written as they are. The
 * nullable Long and Boolean each cost an int flag plus the value. The non-null isChecked is a
 * single int.
 */
package com.example.domain.paymentsArchive.model

import android.os.Parcel
import android.os.Parcelable

data class ArchiveTransactionsModel(
    val id: String?,
    val panDebit: String?,
    val name: String?,
    val transactionId: Long?,
    val hashPan: String?,
    val categoryName: String?,
    val amount: String?,
    val fee: String?,
    val totalAmount: String?,
    val currency: String?,
    val date: String?,
    val fullDate: String?,
    val categoryImage: String?,
    val repeatPayment: Boolean?,
    val isChecked: Boolean,
    val status: String? = null,
    val categoryId: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArchiveTransactionsModel> = object : Parcelable.Creator<ArchiveTransactionsModel> {
            // Reads strictly by position. For transactionId and repeatPayment, a 0 flag yields
            // null and consumes nothing more. Otherwise the next slot holds the value, so flag 1
            // followed by 0 gives repeatPayment false.
            override fun createFromParcel(parcel: Parcel) = ArchiveTransactionsModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<ArchiveTransactionsModel>(size)
        }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(panDebit)
        dest.writeString(name)
        // Nullable values are preceded by a presence flag
        if (transactionId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(transactionId)
        }
        dest.writeString(hashPan)
        dest.writeString(categoryName)
        dest.writeString(amount)
        dest.writeString(fee)
        dest.writeString(totalAmount)
        dest.writeString(currency)
        dest.writeString(date)
        dest.writeString(fullDate)
        dest.writeString(categoryImage)
        // The three cases take different numbers of slots: true is written as 1 then 1, false as 1
        // then 0, and null as a single 0, matching the read in createFromParcel.
        if (repeatPayment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (repeatPayment) 1 else 0)
        }
        // isChecked cannot be null, so it takes one int with no presence flag, and the reader
        // treats any nonzero value as true.
        dest.writeInt(if (isChecked) 1 else 0)
        dest.writeString(status)
        dest.writeString(categoryId)
    }
}
