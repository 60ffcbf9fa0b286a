/*
 * Holds one spending category and writes it to a Parcel field by field. CREATOR reads the fields
 * back in exactly the same order, so both sides must change together.
 */
package com.example.domain.spending.model

import android.os.Parcel
import android.os.Parcelable

data class SpendingCategory(
    val id: Long,
    val name: String,
    val amount: Float,
    val percentage: Float,
    val colorHex: String
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeFloat(amount)
        dest.writeFloat(percentage)
        dest.writeString(colorHex)
    }

    companion object CREATOR : Parcelable.Creator<SpendingCategory> {
        override fun createFromParcel(parcel: Parcel): SpendingCategory {
            val id = parcel.readLong()
            val name = parcel.readString()
            val amount = parcel.readFloat()
            val percentage = parcel.readFloat()
            val colorHex = parcel.readString()
            // The non-null assertions throw if a string slot reads back as null, for instance when
            // the write and read orders no longer match.
            return SpendingCategory(id = id, name = name!!, amount = amount, percentage = percentage, colorHex = colorHex!!)
        }

        override fun newArray(size: Int): Array<SpendingCategory?> {
            return arrayOfNulls(size)
        }
    }
}
