/*
 * Carries image validation settings (two float lists, an integer and a float) through an Android
 * Parcel. writeToParcel writes each list as its length followed by its values, then border and
 * cover. CREATOR reads them back in that same order, so the write and read sides must change
 * together.
 */
package com.example.domain.cardOrder.model

import android.os.Parcel
import android.os.Parcelable

data class CardOrderValidationConfig(
    val blur: List<Float>,
    val contrast: List<Float>,
    val border: Int,
    val cover: Float,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(blur.size)
        blur.forEach { dest.writeFloat(it) }
        dest.writeInt(contrast.size)
        contrast.forEach { dest.writeFloat(it) }
        dest.writeInt(border)
        dest.writeFloat(cover)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardOrderValidationConfig> {
        override fun createFromParcel(parcel: Parcel): CardOrderValidationConfig {
            // Each list is rebuilt by first reading its length and then that many floats. Any
            // change in read order would shift every later field.
            return CardOrderValidationConfig(
                blur = MutableList(parcel.readInt()) { parcel.readFloat() },
                contrast = MutableList(parcel.readInt()) { parcel.readFloat() },
                border = parcel.readInt(),
                cover = parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<CardOrderValidationConfig?> {
            return arrayOfNulls(size)
        }
    }
}
