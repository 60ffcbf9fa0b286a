/*
 * Defines a transfer record that an Android Parcel can carry between components. writeToParcel
 * writes the fields in a fixed order, and the nested Creator reads them back in that same order.
 * The two lists and the Boolean each get an int presence flag before their data. Strings rely on
 * Parcel.writeString and readString, which handle null on their own. Adding or reordering a field
 * means changing writeToParcel and createFromParcel together, or every later read picks up the
 * wrong value.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

data class GetPayMetBody(
    val fee: List<FeePayMetSend>?,
    val body: List<FeePayMetSend>?,
    val reference: String?,
    val receiver: String?,
    val receiveSum: String?,
    val receiveCurrency: String?,
    val transferCurrency: String?,
    val sender: String?,
    val senderCountry: String?,
    val transferAmount: String?,
    val country: String?,
    val validCurrencyIndicator: Boolean?,
    val sendFee: String?,
    val MTCN: String?,
    val promotionCode: String?,
    val sendFeeDiscount: String?,
    val senderFirstName: String?,
    val senderLastName: String?,
    val senderMiddleName: String?,
    val senderLastName2: String?,
    val receiverFirstName: String?,
    val receiverLastName: String?,
    val receiverMiddleName: String?,
    val receiverLastName2: String?,
    val sendFeeWithoutDiscount: String?
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (fee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The element count goes before the entries so the reader knows how many FeePayMetSend
            // objects to rebuild. A list of two writes 1, 2 and then both entries. An empty list
            // writes 1, 0 and comes back as an empty list, not as null.
            dest.writeInt(fee.size)
            fee.forEach { it.writeToParcel(dest, flags) }
        }
        if (body == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(body.size)
            body.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(reference)
        dest.writeString(receiver)
        dest.writeString(receiveSum)
        dest.writeString(receiveCurrency)
        dest.writeString(transferCurrency)
        dest.writeString(sender)
        dest.writeString(senderCountry)
        dest.writeString(transferAmount)
        dest.writeString(country)
        if (validCurrencyIndicator == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean takes one or two ints: null writes 0, true writes 1, 1, and false writes
            // 1, 0.
            dest.writeInt(if (validCurrencyIndicator) 1 else 0)
        }
        dest.writeString(sendFee)
        dest.writeString(MTCN)
        dest.writeString(promotionCode)
        dest.writeString(sendFeeDiscount)
        dest.writeString(senderFirstName)
        dest.writeString(senderLastName)
        dest.writeString(senderMiddleName)
        dest.writeString(senderLastName2)
        dest.writeString(receiverFirstName)
        dest.writeString(receiverLastName)
        dest.writeString(receiverMiddleName)
        dest.writeString(receiverLastName2)
        dest.writeString(sendFeeWithoutDiscount)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<GetPayMetBody> {
        /**
         * Kotlin evaluates constructor arguments left to right, so each read lines up with the
         * matching write. For validCurrencyIndicator, a zero flag yields null. Otherwise a second
         * nonzero int yields true and a zero yields false.
         */
        override fun createFromParcel(parcel: Parcel) = GetPayMetBody(
            parcel.readInt().takeIf { it != 0 }?.let { ArrayList<FeePayMetSend>().apply { repeat(parcel.readInt()) { add(FeePayMetSend.CREATOR.createFromParcel(parcel)) } } },
            parcel.readInt().takeIf { it != 0 }?.let { ArrayList<FeePayMetSend>().apply { repeat(parcel.readInt()) { add(FeePayMetSend.CREATOR.createFromParcel(parcel)) } } },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt().takeIf { it != 0 } != null },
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
            parcel.readString()
        )

        /**
         * Parcelable arrays are created with null slots, which the framework fills in.
         */
        override fun newArray(size: Int) = arrayOfNulls<GetPayMetBody>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GetPayMetBody> = Creator()
    }
}
