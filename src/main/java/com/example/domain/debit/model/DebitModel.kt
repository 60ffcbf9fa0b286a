/*
 * Carries debit amounts and description text as an Android Parcelable. writeToParcel and
 * Creator.createFromParcel share one field order, so a change to either must be mirrored in the
 * other.
 */
package com.example.domain.debit.model

import android.os.Parcel
import android.os.Parcelable

data class DebitModel(
    val balDuty: Double,// Nesplatený dlh
    val debitHold: Double,
    val amtSolvency: Double,
    val percent: Double,
    val mustPayAmt: Double,// Nutne splatiť
    val fullRepaymentAmt: Double,// Plná suma
    val textDescriptionBodyHtml: String,
    val textDescriptionBody: String,
    val buttonRepayAvailable: Boolean?,
    val changeLimit: Boolean?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeDouble(balDuty)
            writeDouble(debitHold)
            writeDouble(amtSolvency)
            writeDouble(percent)
            writeDouble(mustPayAmt)
            writeDouble(fullRepaymentAmt)
            writeString(textDescriptionBodyHtml)
            writeString(textDescriptionBody)
            // Nullable booleans are written as a presence flag followed by the value
            if (buttonRepayAvailable == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(if (buttonRepayAvailable) 1 else 0)
            }
            // Same encoding for changeLimit: null writes a single 0, true writes 1 then 1, and
            // false writes 1 then 0.
            if (changeLimit == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(if (changeLimit) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<DebitModel> {
        /**
         * Fields are read in the order writeToParcel wrote them. Each nullable Boolean reads its
         * flag first and reads a second int only when the flag is non-zero, so a null takes one
         * int and a set value takes two.
         */
        override fun createFromParcel(parcel: Parcel) = DebitModel(
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        /**
         * Fills a new array of the requested size with nulls.
         */
        override fun newArray(size: Int) = Array<DebitModel?>(size) { null }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DebitModel> = Creator()
    }
}
