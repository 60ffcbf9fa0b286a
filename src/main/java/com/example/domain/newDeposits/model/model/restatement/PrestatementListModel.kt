/*
 * Carries one prestatement list entry and implements Parcelable by hand, so writeToParcel and
 * Creator.createFromParcel must handle amount, currency, date, title and type in the same order.
 * Parcel cannot write null for a primitive, so the two nullable numbers each get a leading Int
 * flag: 0 for null, 1 for present.
 */
package com.example.domain.newDeposits.model.model.restatement

import android.os.Parcel
import android.os.Parcelable

data class PrestatementListModel(
    val amount: Double?,
    val currency: Int?,
    val date: String?,
    val title: String?,
    val type: String?,
) : Parcelable
{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrestatementListModel> = Creator()
    }

    class Creator : Parcelable.Creator<PrestatementListModel> {
        override fun createFromParcel(source: Parcel): PrestatementListModel = PrestatementListModel(
            amount = if (source.readInt() == 0) null else source.readDouble(),
            currency = if (source.readInt() == 0) null else source.readInt(),
            date = source.readString(),
            title = source.readString(),
            type = source.readString()
        )

        override fun newArray(size: Int): Array<PrestatementListModel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (amount == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeDouble(amount)
        }

        if (currency == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(currency)
        }

        dest.writeString(date)
        dest.writeString(title)
        dest.writeString(type)
    }
}
