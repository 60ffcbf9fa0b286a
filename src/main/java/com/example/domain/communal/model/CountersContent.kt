/*
 * Carries a list of CounterContent values through an Android Parcel: the count is written first,
 * then each element, and createFromParcel rebuilds exactly that many elements in the same order.
 */
package com.example.domain.communal.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CountersContent(
    val counter: List<CounterContent>
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many elements to rebuild; an empty list
        // writes only 0.
        parcel.writeInt(counter.size)
        counter.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CountersContent> {
        override fun createFromParcel(parcel: Parcel): CountersContent {
            val countersSize = parcel.readInt()
            return CountersContent(
                counter = List(countersSize) {parcelableCreator<CounterContent>().createFromParcel(parcel)}
            )

        }

        override fun newArray(size: Int): Array<CountersContent?> {
            return arrayOfNulls(size)
        }
    }
}
