/*
 * Holds three optional cash entries and parcels them as flag-and-payload pairs in the fixed order
 * ua, eur, usd.
 */
package com.example.domain.order_cash.models

import android.os.Parcel
import android.os.Parcelable

data class CashesModel(
    val ua: CashModel?,
    val eur: CashModel?,
    val usd: CashModel?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else CashModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CashModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CashModel.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * Each entry writes 0 when null, or 1 followed by its own fields. The constructor reads the
     * same three slots in the same order, so reordering lines on only one side would give eur's
     * data to ua or misread the stream. With only usd set, the stream is 0, 0, 1, usd's fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (ua == null) 0 else 1)
        ua?.writeToParcel(parcel, flags)
        parcel.writeInt(if (eur == null) 0 else 1)
        eur?.writeToParcel(parcel, flags)
        parcel.writeInt(if (usd == null) 0 else 1)
        usd?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CashesModel> {
        override fun createFromParcel(parcel: Parcel): CashesModel {
            return CashesModel(parcel)
        }

        override fun newArray(size: Int): Array<CashesModel?> {
            return arrayOfNulls(size)
        }
    }
}
