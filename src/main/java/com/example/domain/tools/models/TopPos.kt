/*
 * Holds an optional list of Pose items and optional text. They are parcelled as a presence flag, a
 * count, each pose and then the text string, and the constructor reads them back in that same
 * order.
 */
package com.example.domain.tools.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class TopPos(
    val poses: List<Pose>?,
    val text: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            // Flag 0 means the list was null and the next value is the text. Otherwise the count
            // says how many poses follow; two poses are read as 1, 2, pose, pose, text.
            if (it == 0) null
            else
            {
                val size = parcel.readInt()
                val array = arrayListOf<Pose>()
                (0 until size).forEach { _ ->
                    array.add(parcelableCreator<Pose>().createFromParcel(parcel))
                }
                array
            }
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        poses?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { p ->
                p.writeToParcel(parcel, flags)
            }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        // Text goes after the list, so the reader reaches it only after consuming every pose.
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopPos> {
        override fun createFromParcel(parcel: Parcel): TopPos {
            return TopPos(parcel)
        }

        override fun newArray(size: Int): Array<TopPos?> {
            return arrayOfNulls(size)
        }
    }
}
