/*
 * Makes eleven strings Parcelable by hand. writeToParcel and Creator.createFromParcel form a pair
 * that write and read the fields in declaration order. OneClickQuickCashModel embeds this same
 * sequence inside its own parcel.
 */
package com.example.domain.oneClickQuickCash.model

import android.os.Parcel
import android.os.Parcelable

data class Choice(
    val title: String,
    val sum: String,
    val limit: String,
    val term: String,
    val changeParameters: String,
    val monthPay: String,
    val selectedCard: String,
    val selectCard: String,
    val confirmLoan: String,
    val creditDoc: String,
    val eds: String,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Choice> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is a contract with createFromParcel. Adding, removing or reordering a field means
     * changing both, or every later value shifts by one.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(sum)
        dest.writeString(limit)
        dest.writeString(term)
        dest.writeString(changeParameters)
        dest.writeString(monthPay)
        dest.writeString(selectedCard)
        dest.writeString(selectCard)
        dest.writeString(confirmLoan)
        dest.writeString(creditDoc)
        dest.writeString(eds)
    }

    class Creator : android.os.Parcelable.Creator<Choice> {
        /**
         * Each !! throws if a string reads back as null, for example when the parcel holds fewer
         * than eleven strings.
         */
        override fun createFromParcel(parcel: Parcel): Choice {
            return Choice(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<Choice?> {
            return arrayOfNulls(size)
        }
    }
}
