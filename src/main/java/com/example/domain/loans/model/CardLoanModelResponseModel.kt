/*
 * Carries a card's balance and descriptive strings across an Android Parcel. writeToParcel writes
 * the fields in a fixed order, and CREATOR.createFromParcel reads them back in exactly that order.
 * The nullable balance gets an int presence flag before its value, while the strings rely on
 * Parcel's own null handling.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class CardLoanModelResponseModel(
    val balance: Double?,
    val cardName: String?,
    val currency: String?,
    val hashPan: String?,
    val panMask: String?,
    val icon: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardLoanModelResponseModel> =
            object : Parcelable.Creator<CardLoanModelResponseModel> {
                override fun createFromParcel(parcel: Parcel): CardLoanModelResponseModel {
                    // Arguments are evaluated top to bottom, which keeps the reads in write order.
                    // For balance, 0 means null with no double following; any other flag means a
                    // double follows, so 12.5 arrives as 1 then 12.5.
                    return CardLoanModelResponseModel(
                        balance = if (parcel.readInt() == 0) null else parcel.readDouble(),
                        cardName = parcel.readString(),
                        currency = parcel.readString(),
                        hashPan = parcel.readString(),
                        panMask = parcel.readString(),
                        icon = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<CardLoanModelResponseModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Without this flag a null balance could not be told apart on read. Any field added or
        // reordered here must be changed the same way in createFromParcel.
        if (balance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(balance)
        }
        dest.writeString(cardName)
        dest.writeString(currency)
        dest.writeString(hashPan)
        dest.writeString(panMask)
        dest.writeString(icon)
    }
}
