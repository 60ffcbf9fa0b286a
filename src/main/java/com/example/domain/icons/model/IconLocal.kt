/*
 * An icon with an Int color, made Parcelable by hand. writeToParcel writes a presence int, then
 * the color when it is present, then the url string. CREATOR.createFromParcel reads the same
 * fields in the same order, so the two methods must be changed together.
 */
package com.example.domain.icons.model

import android.os.Parcel
import android.os.Parcelable

data class IconLocal(
    override val color: Int?,
    override val url: String?
) : IconModel(color, url) {

    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A presence flag precedes the color value
        if (color == null) {
            // Writing only 0 lets a null color survive the round trip. A color of 5 is written as
            // the two ints 1 and 5.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(color)
        }
        dest.writeString(url)

    }

    companion object CREATOR : Parcelable.Creator<IconLocal> {
        override fun createFromParcel(parcel: Parcel): IconLocal {
            return IconLocal(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<IconLocal?> {
            return arrayOfNulls(size)
        }
    }
}
