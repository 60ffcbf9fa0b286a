/*
 * QuickCashConfirmButton packs a name, a visibility flag and an optional button type into a
 * Parcel. A presence marker is written before the type, so the reader knows whether to decode it
 * or leave it null.
 */
package com.example.domain.quickcash.model

import android.os.Parcel
import android.os.Parcelable

data class QuickCashConfirmButton(val name: String?, val visible: Boolean, val types: QuickCashConfirmButtonsTypes?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // The Boolean is stored as 1 or 0; the reader treats any non-zero value as true.
        dest.writeInt(if (visible) 1 else 0)

        // A 0 marker stands for a null type, and a 1 marker is followed by the enum's own data;
        // this keeps null distinct from a real value.
        if (types == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            types.writeToParcel(dest, flags)
        }
    }


    companion object CREATOR : Parcelable.Creator<QuickCashConfirmButton> {

        override fun createFromParcel(parcel: Parcel): QuickCashConfirmButton {
            return QuickCashConfirmButton(
                name = parcel.readString(),
                visible = parcel.readInt() != 0,
                types = if (parcel.readInt() == 0) null
                else QuickCashConfirmButtonsTypes.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<QuickCashConfirmButton?> {
            return arrayOfNulls(size)
        }
    }

}
