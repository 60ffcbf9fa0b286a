/*
 * Holds one account-group entry whose fields may all be null and round-trips it through an Android
 * Parcel. Strings are written directly because Parcel strings can hold null. The nullable Boolean
 * and Int are each guarded by a flag so that null survives the trip.
 */
package com.example.domain.virtualCard.models

import android.os.Parcel
import android.os.Parcelable

data class AccountGroupItemModel(
    val active: Boolean?,
    val currency: String?,
    val description: String?,
    val currencyCode: Int?,
    val logoUrl: String?
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString()
    )

    /**
     * Write order must match the Parcel constructor field by field, and reordering any line shifts
     * every later read onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A true active is written as the pair 1, 1, false as 1, 0, and null as the single 0.
            parcel.writeInt(if (active) 1 else 0)
        }
        parcel.writeString(currency)
        parcel.writeString(description)
        if (currencyCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currencyCode)
        }
        parcel.writeString(logoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountGroupItemModel> {
        override fun createFromParcel(parcel: Parcel): AccountGroupItemModel {
            return AccountGroupItemModel(parcel)
        }

        override fun newArray(size: Int): Array<AccountGroupItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
