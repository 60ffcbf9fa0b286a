/*
 * Holds a button's name, order, icon and ident and flattens them to a Parcel by hand.
 * writeToParcel writes the four fields in a fixed order, and the nested Creator reads them back in
 * that same order. The nullable order is stored as an Int presence flag, followed by the value
 * only when one exists. Any change to the fields must be made on both sides.
 */
package com.example.domain.certificates.model

import android.os.Parcel
import android.os.Parcelable

data class ButtonModel(
    val name: String?, val order: Int?, val icon: String?, val ident: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            // presence flag, then the value when present
            order?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(icon)
            writeString(ident)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ButtonModel> {
        /**
         * Reads mirror the write order exactly. For example, order = 5 was written as 1, 5, so the
         * flag is non-zero and 5 is read back. order = null was written as a single 0, so the flag
         * gives null and no second Int is read.
         */
        override fun createFromParcel(parcel: Parcel): ButtonModel {
            return ButtonModel(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ButtonModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ButtonModel> = Creator()
    }
}
