/*
 * Carries nullable texts and an optional nested QuickCashVirtCard, and writes them into an Android
 * Parcel by hand. A Parcel is read back in sequence, with no field names, so writeToParcel and the
 * Parcel constructor must handle the fields in the same order.
 */
package com.example.domain.quickcash

import android.os.Parcel
import android.os.Parcelable

data class QuickCashChoiceTxt(

    val title: String?,
    val sum: String?,
    val limit: String?,
    val term: String?,
    val monthPay: String?,
    val selectCard: String?,
    val confirmLoan: String?,
    val yearPerc: String?,
    val creditDoc: String?,
    val virtCard: QuickCashVirtCard?
): Parcelable {
    /**
     * The last int is the presence flag from writeToParcel. A 0 gives a null virtCard; any other
     * value makes QuickCashVirtCard read its four strings from the current position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if(it == 0) null else QuickCashVirtCard(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(sum)
        parcel.writeString(limit)
        parcel.writeString(term)
        parcel.writeString(monthPay)
        parcel.writeString(selectCard)
        parcel.writeString(confirmLoan)
        parcel.writeString(yearPerc)
        parcel.writeString(creditDoc)
        // The flag goes first so the reader knows whether card strings follow; otherwise a null
        // card would leave reads out of step.
        if(virtCard == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            virtCard.writeToParcel(parcel, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable lookup
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<QuickCashChoiceTxt> {
        override fun createFromParcel(parcel: Parcel): QuickCashChoiceTxt {
            return QuickCashChoiceTxt(parcel)
        }

        override fun newArray(size: Int): Array<QuickCashChoiceTxt?> {
            return arrayOfNulls(size)
        }
    }
}
