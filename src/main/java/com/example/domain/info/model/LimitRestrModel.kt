/*
 * Parcels an optional header text and an optional list of ButtonData. The list is written as a
 * presence flag, then its size, then each button through its own writer, and the private
 * constructor reads this same sequence back into a mutable list.
 */
package com.example.domain.info.model

import android.os.Parcel
import android.os.Parcelable

class LimitRestrModel(
    val headerText: String?,
    val buttons: List<ButtonData>?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if(parcel.readInt() == 0) null else mutableListOf<ButtonData>().apply {
            val size = parcel.readInt()
            for(i in 0 until size) {
                add(ButtonData.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(headerText)
        if(buttons == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(buttons.size)
            buttons.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LimitRestrModel> {
        override fun createFromParcel(parcel: Parcel): LimitRestrModel {
            return LimitRestrModel(parcel)
        }

        override fun newArray(size: Int): Array<LimitRestrModel?> {
            return arrayOfNulls(size)
        }
    }
}
