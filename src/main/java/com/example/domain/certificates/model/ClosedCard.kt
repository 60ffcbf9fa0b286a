/*
 * Holds a closed card's hashPan, name, currency, mask, balance and a mutable isSelected flag from
 * SelectableItem, and writes them to a Parcel by hand. Nullable currency and balance are each
 * written as an Int presence flag, followed by the value only when present. isSelected is stored
 * as 1 or 0. Creator reads the fields back in exactly that order, so both sides must change
 * together.
 */
package com.example.domain.certificates.model

import android.os.Parcel
import android.os.Parcelable

data class ClosedCard(
    val hashPan: String?,
    val name: String?,
    val currency: Int?,
    val mask: String?,
    val balance: Double?,
    override var isSelected: Boolean = false
) : Parcelable, SelectableItem {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(hashPan)
            writeString(name)
            // A null currency writes just 0; a value such as 840 writes 1 and then 840.
            currency?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(mask)
            // The balance flag is an Int but the value is a Double, so the reader must call
            // readDouble after a non-zero flag.
            balance?.let {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
            // Written last, so it must also be read last; any non-zero Int is read back as true.
            writeInt(if (isSelected) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ClosedCard> {
        /**
         * Argument order follows the constructor. Each flag read decides whether the next read
         * happens, so reordering these lines would shift every later field.
         */
        override fun createFromParcel(parcel: Parcel): ClosedCard = ClosedCard(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readInt() != 0
        )
        override fun newArray(size: Int): Array<ClosedCard?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClosedCard> = Creator()
    }
}
