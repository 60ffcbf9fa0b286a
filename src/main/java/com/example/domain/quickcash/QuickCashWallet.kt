/*
 * Carries a wallet's card, balance and design fields across Android Parcel boundaries. CREATOR
 * rebuilds instances through the private Parcel constructor, which reads back the order
 * writeToParcel produces: eight strings in declaration order, then the nullable virtual flag.
 */
package com.example.domain.quickcash

import android.os.Parcel
import android.os.Parcelable

data class QuickCashWallet(
    val card_name: String?,
    val pan_mask: String?,
    val pan: String?,
    val id: String?,
    val balance: String?,
    val currency: String?,
    val imageType: String?,
    val defaultDesignId: String?,
    val virtual: Boolean?
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<QuickCashWallet> = object : Parcelable.Creator<QuickCashWallet> {
            override fun createFromParcel(source: Parcel): QuickCashWallet = QuickCashWallet(source)
            override fun newArray(size: Int): Array<QuickCashWallet?> = arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this (
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // Reached only when the presence int was non-zero, and any non-zero second int reads
            // back as true.
            parcel.readInt() != 0
        })

    override fun describeContents(): Int {
    return 0
}

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(card_name)
        dest.writeString(pan_mask)
        dest.writeString(pan)
        dest.writeString(id)
        dest.writeString(balance)
        dest.writeString(currency)
        dest.writeString(imageType)
        dest.writeString(defaultDesignId)
        // The marker 1 is written while this argument is evaluated, before the outer writeInt
        // runs. So true is written as 1 then 1, false as 1 then 0, and null as a single 0,
        // matching the constructor's reads.
        dest.writeInt(if (virtual == null) 0 else {
            dest.writeInt(1)
            if (virtual) 1 else 0
        })
    }
}
