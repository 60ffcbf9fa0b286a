/*
 * Wraps a list of ChildCard for parceling by writing a count followed by each card's fields
 * inline, so the list is rebuilt in the same order.
 */
package com.example.domain.greetingFlyer.model

import android.os.Parcel
import android.os.Parcelable

data class DataChildFlyer(
    val childCards: List<ChildCard>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The leading size tells the reader how many cards follow. An empty list writes just 0 and
        // reads back as an empty list.
        parcel.writeInt(childCards.size)
        childCards.forEach { it.writeToParcel(parcel,flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataChildFlyer> {
        override fun createFromParcel(parcel: Parcel): DataChildFlyer {
            return DataChildFlyer(
                mutableListOf<ChildCard>().apply {
                    repeat(parcel.readInt()) {
                        add(ChildCard.CREATOR.createFromParcel(parcel))
                    }
                })
        }

        override fun newArray(size: Int): Array<DataChildFlyer?> {
            return arrayOfNulls(size)
        }
    }
}
