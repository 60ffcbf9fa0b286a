/*
 * Holds one transaction record as nullable strings plus two mutable fields, isSelected and
 * categoryName, and hand-writes Parcelable so it can be passed through Android Bundles and
 * Intents. writeToParcel and Creator.createFromParcel must handle the same fields in the same
 * order, because values are read back by position with no names or tags. Adding or reordering a
 * field on one side only makes later fields decode into the wrong properties.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class TransactionsInstallmentModel(
    val amount: String?,
    val text: String?,
    val idTrans: String?,
    val pan: String?,
    val acc: String?,
    val curr: String?,
    val termSic: String?,
    val time: String?,
    val eventType: String?,
    val categoryID: String?,
    val pic: String?,
    val dd: String?,
    var isSelected: Boolean = false,
    var categoryName: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(text)
        parcel.writeString(idTrans)
        parcel.writeString(pan)
        parcel.writeString(acc)
        parcel.writeString(curr)
        parcel.writeString(termSic)
        parcel.writeString(time)
        parcel.writeString(eventType)
        parcel.writeString(categoryID)
        parcel.writeString(pic)
        parcel.writeString(dd)
        // Parcel has no boolean write here, so the flag goes out as 1 or 0, and the reader treats
        // any nonzero int as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(categoryName)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<TransactionsInstallmentModel> {
        /**
         * Reads fields in exactly the write order; the !! on the last read relies on categoryName
         * being non-null, which its non-null type guarantees on the writing side.
         */
        override fun createFromParcel(parcel: Parcel): TransactionsInstallmentModel =
            TransactionsInstallmentModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!
            )

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<TransactionsInstallmentModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionsInstallmentModel> = Creator()
    }
}
