/*
 * Parcels a list of ArchiveData as a count followed by each element's own parcel data. It rebuilds
 * the list by reading the count and then that many elements through ArchiveData.CREATOR.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

data class GetArchive(
    val transfers: List<ArchiveData>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count comes first so the reader knows how many elements to read. An empty list
        // writes just 0 and reads back as an empty list.
        dest.writeInt(transfers.size)
        transfers.forEach { it.writeToParcel(dest, flags) }
    }

    class Creator : Parcelable.Creator<GetArchive> {
        override fun createFromParcel(parcel: Parcel): GetArchive {
            val size = parcel.readInt()
            // Elements carry no separators, so ArchiveData's writeToParcel and CREATOR must agree
            // exactly, or every later element is misread.
            val list = MutableList(size) {
                ArchiveData.CREATOR.createFromParcel(parcel)
            }
            return GetArchive(list)
        }

        override fun newArray(size: Int): Array<GetArchive?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetArchive> = Creator()
    }
}
