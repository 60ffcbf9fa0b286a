/*
 * Holds one open-banking account's balance, currency, card and display fields, plus an optional
 * status bar, as a Parcelable. Each nullable number and the nested status bar is written as an int
 * presence flag (1 or 0), followed by the value only when present. Strings go straight through
 * writeString, which carries null on its own. createFromParcel must read in exactly the order
 * writeToParcel writes.
 */
package com.example.domain.signing_screen

import android.os.Parcel
import android.os.Parcelable

data class AccountOpenBanking(
    val balance: Double?,
    val currency : Int?,
    val hashPan: String?,
    val iban: String?,
    val icon: String?,
    val iconText: String?,
    val iconUrl: String?,
    val maskPan: String?,
    val name: String?,
    val statusBar: StatusBarOpen?,
    val type: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: a balance of 12.5 writes 1 then 12.5, while null writes only 0, so the reader
        // skips the double.
        parcel.writeInt(balance?.let { 1 } ?: 0)
        if (balance != null) parcel.writeDouble(balance)
        parcel.writeInt(currency?.let { 1 } ?: 0)
        if (currency != null) parcel.writeInt(currency)
        parcel.writeString(hashPan)
        parcel.writeString(iban)
        parcel.writeString(icon)
        parcel.writeString(iconText)
        parcel.writeString(iconUrl)
        parcel.writeString(maskPan)
        parcel.writeString(name)
        parcel.writeInt(statusBar?.let { 1 } ?: 0)
        // StatusBarOpen writes its own fields at this point, and createFromParcel hands the same
        // position to StatusBarOpen.CREATOR, so both sides must agree on that layout.
        statusBar?.writeToParcel(parcel, flags)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountOpenBanking> {
        override fun createFromParcel(parcel: Parcel): AccountOpenBanking {
            return AccountOpenBanking(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { StatusBarOpen.CREATOR.createFromParcel(parcel) },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AccountOpenBanking?> {
            return arrayOfNulls(size)
        }
    }
}
