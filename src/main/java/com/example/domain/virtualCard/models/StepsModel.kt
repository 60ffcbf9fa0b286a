/*
 * Makes a step list, with its colours and header, able to pass between Android components as a
 * Parcel. writeToParcel writes three strings, then a presence flag, a count and each StepItem in
 * turn. CREATOR.createFromParcel reads the same fields back in exactly that order, so adding or
 * reordering a field means changing both sides together.
 */
package com.example.domain.virtualCard.models

import android.os.Parcel
import android.os.Parcelable

data class StepsModel(
    val color: String?,
    val textColor: String?,
    val header: String?,
    val texts: List<StepItem>?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
        parcel.writeString(textColor)
        parcel.writeString(header)
        // An empty list is still written as flag 1 and count 0, so it comes back empty rather than
        // null.
        if(texts == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(texts.size)
            texts.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<StepsModel> {
        override fun createFromParcel(parcel: Parcel): StepsModel {
            val colorReaded: String? = parcel.readString()
            val textColorReaded: String? = parcel.readString()
            val headerReaded: String? = parcel.readString()
            // A zero flag marks a null list
            val textsReaded: MutableList<StepItem>? = if (parcel.readInt() == 0) null else {
                mutableListOf<StepItem>().apply {
                    // The count is read once, when the range is built and before any item is read,
                    // which matches the count written right after the flag.
                    for (i in 0 until (parcel.readInt())) {
                        this.add(StepItem.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return StepsModel(colorReaded, textColorReaded, headerReaded, textsReaded)
        }

        override fun newArray(size: Int): Array<StepsModel?> {
            return arrayOfNulls(size)
        }
    }
}
